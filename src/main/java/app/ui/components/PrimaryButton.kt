package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.label.LabelElement

/** The screen's main action: the filled Button. */
@Composable
fun PrimaryButton(label: LabelElement, onClick: () -> Unit, modifier: Modifier = Modifier) = Button(label, onClick, modifier)
