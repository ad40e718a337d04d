package kotlin.jvm.internal;

/** Ref.BooleanRef under its minified name: the element is e. */
public final class G_2 {
    public boolean e;
}
