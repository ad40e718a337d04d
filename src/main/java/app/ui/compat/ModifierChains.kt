/*
 * Appends element after modifier with Modifier.then, as a static call for Java-style callers.
 */
package app.ui.compat

import androidx.compose.ui.Modifier

object ModifierChains {
    @JvmStatic
    fun append(modifier: Modifier, element: Modifier): Modifier = modifier.then(element)
}
