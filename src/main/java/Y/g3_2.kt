package Y

/** Material 3's Typography. */
typealias g3_2 = androidx.compose.material3.Typography
