package app.holder

/** A value made on first use (Dagger's Lazy), which breaks the client → interceptor → repository cycle. */
typealias TokenHolder<T> = dagger.Lazy<out T>
