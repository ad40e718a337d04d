package Y

/** Material 3's ColorScheme. */
typealias M_2 = androidx.compose.material3.ColorScheme
