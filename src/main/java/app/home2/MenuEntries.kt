package app.home2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import top.valromex.donghova.features.profile.presentation.MenuEntry as ProfileMenuEntry

/** A profile menu entry in the order ProfileSectionItems lists its fields (accent colour first, label third). */
internal fun MenuEntry(accent: Color, icon: ImageVector, label: String, route: String): ProfileMenuEntry =
    ProfileMenuEntry(label, icon, accent, route)
