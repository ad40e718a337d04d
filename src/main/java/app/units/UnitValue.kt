package app.units

/** A text unit packed in one long (type and value), as the savers store it. */
class UnitValue(val raw: Long)

/** The density a span is measured with. */
interface UnitContext
