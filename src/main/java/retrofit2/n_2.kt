package retrofit2

/** A call whose callbacks run on an executor; [f] is the call it wraps. */
class n_2(@JvmField val f: Call<*>)
