package input

/** A text field's value: its text, selection and composition. */
typealias EditValue = androidx.compose.ui.text.input.TextFieldValue
