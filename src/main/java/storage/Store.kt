package storage

/** A store that one ServiceHolder owns. */
class Store
