package T0

/** Compose's `TextFieldValue`. */
typealias z_2 = androidx.compose.ui.text.input.TextFieldValue
