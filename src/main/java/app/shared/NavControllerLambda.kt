package app.shared

import androidx.navigation.NavController
import app.schedule.ScheduleItem
import player.ui.NavigationAction

/** A schedule program tapped: its anime page opens. */
class NavControllerLambda(private val navController: NavController, private val kind: Int) : (ScheduleItem) -> Unit {
    override fun invoke(program: ScheduleItem) = NavigationAction.openProgram(navController, program)
}
