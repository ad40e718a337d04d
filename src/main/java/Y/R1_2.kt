@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package Y

/** A bottom sheet's value (Hidden, Expanded, PartiallyExpanded) under the name the sheet's anchors lambda reads it. */
typealias R1_2 = androidx.compose.material3.SheetValue
