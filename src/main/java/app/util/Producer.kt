package app.util

/**
 * Generic interface over one type parameter, declaring no members.
 */
interface Producer<T>
