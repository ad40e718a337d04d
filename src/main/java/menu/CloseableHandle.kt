package menu

/** Something that is closed when it is done with. */
typealias CloseableHandle = java.io.Closeable
