/*
 * Declares a memberless @Stable marker interface for tagging Compose types.
 */
package markers

import androidx.compose.runtime.Stable

@Stable
interface MarkerGamma
