/*
 * Declares one more empty marker interface carrying Compose's @Stable annotation.
 */
package markers

import androidx.compose.runtime.Stable

@Stable
interface MarkerPhi
