package androidx.recyclerview.widget

/** A cache of results by key: k stores, l removes. */
interface t0_2 {
    fun k(key: Any?, value: Any?)

    fun l(key: Any?)
}
