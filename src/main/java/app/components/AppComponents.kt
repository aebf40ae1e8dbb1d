/*
 * Thin composables that build the re-run sheet's text, loader, title bar, price field and main
 * button from Material and the app's own components. Each UiText is turned into an annotated
 * string before it reaches Material's Text or the app's Label, and colours come from ColorPalette.
 * PriceTextField stacks the outlined field and its error message in one column, and that column
 * takes the caller's modifier.
 */
package app.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.ui.components.Button
import app.ui.components.ProgressIndicator
import app.ui.text.UiText
import app.ui.text.asAnnotatedString
import ui.label.Label
import ui.theme.ColorPalette

/*
 * The re-run sheet's components (app.auction.ui's RerunAuctionComposables), over the app's own compose components.
 */

@Composable
fun AppText(
    text: UiText,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
) = Text(text.asAnnotatedString(), modifier, color = color, fontSize = fontSize, fontWeight = fontWeight)

/**
 * Shows the app's ProgressIndicator with the caller's modifier, adding no size or placement of its
 * own.
 */
@Composable
fun AppLoader(modifier: Modifier = Modifier) = ProgressIndicator(modifier)

/** The sheet's title bar; its close icon calls [onNavigationClick]. */
@Composable
fun AppToolbar(title: UiText, onNavigationClick: () -> Unit) = TopAppBar(
    title = { AppText(title, color = ColorPalette.textPrimary) },
    navigationIcon = { IconButton(onClick = onNavigationClick) { Icon(Icons.Filled.Close, contentDescription = null) } },
    backgroundColor = ColorPalette.surface,
    elevation = 0.dp,
)

/** A price field: numbers only, the currency before and [trailing] after the text, an error below it in red. */
@Composable
fun PriceTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    readOnly: Boolean,
    label: UiText?,
    error: UiText?,
    leading: @Composable () -> Unit,
    trailing: @Composable () -> Unit,
) = Column(modifier) {
    // The inner field always fills the column's width, while the caller's modifier sizes the
    // column. isError follows whether error is non-null, so the red outline and the message below
    // appear together. A null label passes no label slot at all.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth(),
        enabled = enabled,
        readOnly = readOnly,
        label = label?.let { { AppText(it) } },
        leadingIcon = leading,
        trailingIcon = trailing,
        isError = error != null,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        singleLine = true,
    )
    // A null error adds nothing, so the column holds only the field; the 4 dp top padding keeps
    // the message clear of the outline.
    error?.let { AppText(it, Modifier.padding(top = 4.dp), color = ColorPalette.Negative) }
}

/** The screen's main action, the app's filled button with the given text; disabled unless [enabled]. */
@Composable
fun PrimaryButton(text: UiText, onClick: () -> Unit, modifier: Modifier, enabled: Boolean) =
    Button(Label(text.asAnnotatedString().text), onClick, modifier, enabled)
