package app.font

/** Font values of a span, as the text savers restore them. */
class FontWeightValue(val weight: Int)

class FontSlant(val value: Int)

class FontSynthesisMode(val value: Int)

/** A font choice shown as its family ([title]) and its style ([subtitle]). */
class FontSetting(val title: String, val subtitle: String)
