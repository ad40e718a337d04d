package app.time

/** A time as whole units and a fraction of one, and the milliseconds in a unit. */
interface Timestamp {
    fun whole(): Int
    fun fraction(): Double
    fun multiplier(): Int
}
