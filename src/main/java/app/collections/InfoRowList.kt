package app.collections

/** The labelled lines of the anime page's info tab, each a label and its value. */
class InfoRowList(val rows: List<Pair<String, String>>)
