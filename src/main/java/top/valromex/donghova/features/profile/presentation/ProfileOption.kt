package top.valromex.donghova.features.profile.presentation

/** An option of the profile page that a row shows, chosen or not (J.G_2 kind 5). */
data class ProfileOption(val label: String)
