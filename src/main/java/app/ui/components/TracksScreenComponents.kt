package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import ui.label.LabelElement

/** DigitsTextField under the argument names of the custom auction tracks screen: a header, the price, its error and the hint after it. */
@Composable
fun DigitsTextField(
    modifier: Modifier = Modifier,
    headerTk: LabelElement,
    priceValue: TextFieldValue,
    onPriceChanged: (TextFieldValue) -> Unit,
    errorTk: LabelElement? = null,
    hintPriceValueGetter: (@Composable () -> Unit)? = null,
) = DigitsTextField(
    value = priceValue,
    onValueChange = onPriceChanged,
    modifier = modifier,
    leadingLabel = headerTk,
    trailingLabel = errorTk,
    trailingContent = hintPriceValueGetter,
)

/** Button with its label given as tk. */
@Composable
fun Button(modifier: Modifier = Modifier, tk: LabelElement, onClick: () -> Unit) =
    Button(label = tk, onClick = onClick, modifier = modifier)

/** TopBar with its label given as title and its close action as onClose. */
@Composable
fun TopBar(title: LabelElement, onClose: () -> Unit) = TopBar(label = title, onCloseClicked = onClose)
