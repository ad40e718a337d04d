package Y

/** Material 3's Shapes. */
typealias I1_2 = androidx.compose.material3.Shapes
