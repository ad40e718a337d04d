/*
 * Declares an empty interface marked @Stable for Compose stability.
 */
package markers

import androidx.compose.runtime.Stable

@Stable
interface MarkerAlpha
