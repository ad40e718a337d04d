package app.compat

import android.content.Context
import android.view.ViewGroup

object ViewGroupCompat {
    /** The package name the context's app-ops are noted under (API 29). */
    @JvmStatic
    fun opPackageName(context: Context): String = context.opPackageName

    /** ViewGroup.suppressLayout (API 29; below it a NoSuchMethodError). */
    @JvmStatic
    fun markLayoutSuppressed(view: ViewGroup, suppress: Boolean) = view.suppressLayout(suppress)
}
