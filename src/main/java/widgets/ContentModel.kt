package widgets

/** Holds a piece of content. */
interface ContentModel {
    val content: Any?
}
