package app.util

/**
 * Empty generic interface over two type parameters, declaring no methods.
 */
interface Transform<T,R>
