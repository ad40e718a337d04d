package player.ui

import androidx.navigation.NavController
import app.schedule.ScheduleItem

/** Navigation the schedule's program cards start. */
object NavigationAction {
    /** Opens the program's anime page by slug, or by id when the slug is empty. */
    @JvmStatic
    fun openProgram(navController: NavController, program: ScheduleItem) {
        navController.navigate("anime/${program.slug.ifEmpty { program.id }}")
    }

    /** The subscription card's buttons (routes 20 renew, 21 buy again, 22 first plan): each opens the plans. */
    operator fun invoke(navController: NavController, route: Int): () -> Unit = { navController.navigate("plans") }
}
