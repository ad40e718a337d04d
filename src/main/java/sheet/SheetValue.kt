@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package sheet

/** The positions a bottom sheet rests at. */
typealias SheetValue = androidx.compose.material3.SheetValue
