package a1

import androidx.compose.ui.semantics.AccessibilityAction

/** AccessibilityAction(label, action) under the name the lowered code builds it. */
typealias a_2<T> = AccessibilityAction<T>
