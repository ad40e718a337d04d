package collection

/** A set kept in open-addressed slots: androidx.collection's ScatterSet. */
typealias PackedSet = androidx.collection.ScatterSet<Any?>
