package app.saver

import androidx.compose.ui.text.input.TextFieldValue

/** Compose's saver of a text field's value (its text and selection), under the name the price screens import. */
val textFieldValueSaver get() = TextFieldValue.Saver
