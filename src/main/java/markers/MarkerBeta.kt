/*
 * Declares another memberless interface, annotated @Stable, used as a marker.
 */
package markers

import androidx.compose.runtime.Stable

@Stable
interface MarkerBeta
