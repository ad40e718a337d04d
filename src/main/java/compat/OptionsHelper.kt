package compat

import android.app.ActivityOptions

/** ActivityOptions settings that exist only on newer APIs. */
object OptionsHelper {
    /** Allows the sent PendingIntent to start an activity from the background (API 34). */
    @JvmStatic
    fun withBackgroundStart(options: ActivityOptions): ActivityOptions {
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
        return options
    }
}
