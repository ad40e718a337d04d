package app.ui.compose

import androidx.compose.material3.DrawerState

/** A screen frame's state as Scaffold.Render reads it: its drawer. */
class ScaffoldState(val drawerState: DrawerState)
