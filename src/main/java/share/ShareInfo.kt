package share

/** What sharing an anime needs: its id, slug and title. */
interface ShareInfo {
    val id: String
    val slug: String
    val title: String
}
