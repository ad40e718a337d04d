@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package sheet

/** A bottom sheet's state. */
typealias SheetState = androidx.compose.material3.SheetState
