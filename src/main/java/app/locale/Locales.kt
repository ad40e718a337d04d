package app.locale

/** The language tags of a span. */
class Locales(val tags: List<String>)
