package D3

/** Thrown where a when over an enum meets no branch. */
typealias b_2 = NoWhenBranchMatchedException
