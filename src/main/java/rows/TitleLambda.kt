package rows

/** A row's title [title] with its "view all" action [onViewAll]. */
class TitleLambda(val title: String, val onViewAll: Function0<Any?>, val kind: Int)
