package c6

/** A channel as H_2 kind 0 signals it: [f] sends a value. */
interface J_2 {
    fun f(value: Any?): Any?
}
