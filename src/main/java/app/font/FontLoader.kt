/*
 * Turns resource fonts into Typefaces through ResourceFontLoader.getFont and then applies the
 * requested weight with ComposeUiUtils.applyFontVariations. The suspending path bridges the
 * callback-based loader into a coroutine through ResourceFontCallback, while the blocking path
 * calls the same loader with no callback. Both paths skip the loader when the context is
 * restricted.
 */
package app.font

import H1.ResourceFontLoader
import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import app.mediacontrols.FontResolver
import app.mediacontrols.FontSpec
import app.mediacontrols.ResourceFont
import app.mediacontrols.ResourceFontCallback
import app.ui.compat.ComposeUiUtils
import kotlinx.coroutines.suspendCancellableCoroutine

internal class FontLoader(
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") flag: Boolean,
) : FontResolver {

    /**
     * Keeps the application context rather than the one passed in.
     */
    constructor(context: Context) : this(context.applicationContext, false)

    override suspend fun load(font: FontSpec): Typeface {
        // Only ResourceFont is supported here; any other FontSpec throws, whereas loadSync returns
        // null for it.
        if (font !is ResourceFont) throw IllegalArgumentException("Unknown font type: $font")
        val base = suspendCancellableCoroutine<Typeface> { cont ->
            val callback = ResourceFontCallback(cont, font)
            if (context.isRestricted) {
                // Restricted contexts may not load font resources; report the failure instead.
                callback.onRetrievalFailed(-4)
            } else {
                ResourceFontLoader.getFont(
                    context, font.resId, TypedValue(), 0,
                    callback, false, false,
                )
            }
        }
        // Variations are applied after the coroutine resumes, so they run only on a successfully
        // loaded base typeface.
        return ComposeUiUtils.applyFontVariations(base, font.weight, context)
    }

    /** Loads the font synchronously; returns null for fonts that are not resource fonts. */
    override fun loadSync(font: FontSpec): Typeface? {
        if (font !is ResourceFont) return null
        val base = if (!context.isRestricted) {
            ResourceFontLoader.getFont(
                context, font.resId, TypedValue(), 0, null, false, false,
            )
        } else {
            null
        }
        return ComposeUiUtils.applyFontVariations(base!!, font.weight, context)
    }
}
