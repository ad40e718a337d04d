package text

/** A TextAlign built by number (3: center), as n1.k_2. */
class TextAlign(value: Int) : n1.k_2(value)
