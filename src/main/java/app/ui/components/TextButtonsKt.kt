package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.pricing3.LocalEvaTranslationWrapper
import ui.label.Label

/**
 * The text under a translation key, read from the translations the composition provides (as renderLabel reads
 * a Tk), and the buttons that take such a text instead of a label (app.quaravo's VIN update dialog).
 */
@Composable
fun stringResource(key: String): String = LocalEvaTranslationWrapper.current.getLabel(key)

@Composable
fun Button(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    Button(label = Label(text), onClick = onClick, modifier = modifier)
}

@Composable
fun OutlinedButton(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    OutlinedButton(label = Label(text), onClick = onClick, modifier = modifier)
}
