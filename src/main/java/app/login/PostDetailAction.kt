package app.login

import androidx.navigation.NavController
import top.valromex.donghova.features.blog.data.BlogPostDto

/** A blog card's click: opens the post's page, blog/<slug> (its id when it has no slug). */
class PostDetailAction(private val navigator: NavController, private val post: BlogPostDto, private val kind: Int) : () -> Unit {
    override fun invoke() {
        navigator.navigate("blog/" + (post.slug ?: post.id))
    }
}
