package T

/** What H_2 kind 0 signals through: [i] is its channel, or null. */
interface f_2 {
    fun i(): Any?
}
