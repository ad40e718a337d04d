package retrofit2

/** A call's callback: [e] on failure, [o] with the response. */
interface g_2 {
    fun e(call: n_2, t: Throwable)

    fun o(call: n_2, response: S_2)
}
