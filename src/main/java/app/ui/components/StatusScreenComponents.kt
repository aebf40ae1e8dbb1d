package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import ui.label.LabelElement
import ui.label.Tk

// The label, text and button components under the argument names the PI status screens call them by.

/** A translated label, by its key. */
@Composable
fun Label(labelId: String, modifier: Modifier = Modifier) = renderLabel(label = Tk(labelId), modifier = modifier)

@Composable
fun renderLabel(labelKey: LabelElement, modifier: Modifier = Modifier, textAlign: TextAlign? = null, textSizeInSp: TextUnit) =
    renderLabel(label = labelKey, modifier = modifier, textAlign = textAlign, fontSize = textSizeInSp)

@Composable
fun Text(label: LabelElement, lineHeight: TextUnit) = renderLabel(label = label, lineHeight = lineHeight)

@Composable
fun Button(label: LabelElement, action: () -> Unit, modifier: Modifier = Modifier) =
    Button(label = label, onClick = action, modifier = modifier)

@Composable
fun OutlinedButton(label: LabelElement, action: () -> Unit, modifier: Modifier = Modifier) =
    OutlinedButton(label = label, onClick = action, modifier = modifier)
