package app.errors

/** Thrown after a failed non-null check that returned (it never does: the check throws first). */
class NullValueException : RuntimeException()
