package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.Button
import ui.label.LabelElement

/** The licence plate page's main button (load the car's data): the app's filled button with a translated label. */
@Composable
fun LoadDataButton(text: LabelElement, modifier: Modifier = Modifier, onClick: () -> Unit) =
    Button(label = text, onClick = onClick, modifier = modifier)
