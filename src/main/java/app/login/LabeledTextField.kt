@file:JvmName("ProfileLoginScreenKt")
@file:JvmMultifileClass

package app.login

import androidx.compose.runtime.Composable

/** A labelled text field of the sign-in forms (ButtonContent's other kind): a FormTextField, hidden when [isPassword]. */
@Composable
fun LabeledTextField(value: String, onValueChange: (String) -> Unit, label: String, isPassword: Boolean = false) =
    FormTextField(value, onValueChange, label, if (isPassword) 3 else 0)
