package compat

import android.app.ActivityOptions

/** Lets a PendingIntent sent with these options start its activity from the background (API 34+). */
object ActivityOptionsHelper {
    fun prepare(options: ActivityOptions): ActivityOptions =
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
}
