package kotlin.jvm.internal;

/** Marks an interface compiled with Kotlin's interface defaults. */
public @interface Q_2 {
}
