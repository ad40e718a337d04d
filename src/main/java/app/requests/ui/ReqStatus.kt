/*
 * Bundles a status label with a display color and icon vector.
 */
package app.requests.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

data class RequestStatus(val label: String, val color: Color, val icon: ImageVector)
