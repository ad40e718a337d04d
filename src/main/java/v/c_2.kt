package v

/** The scope that a [d_2] part is composed over. */
interface c_2
