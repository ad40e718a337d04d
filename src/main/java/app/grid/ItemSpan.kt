package app.grid

/** A lazy-grid item's span, packed as app.layout.SpanDefaults.weightOf builds it. */
class ItemSpan(val packedValue: Long)
