/*
 * Builds a full-width dialog card from three stacked slots: a centered title, then either a
 * centered text or caller-supplied content, then a row of up to two action buttons. showCard opens
 * the Dialog and passes each slot to showColumn, which draws them top to bottom. showRow wires
 * both buttons to the same ConfirmCallbacks: the left one through SecondaryActionInvoker and the
 * right one through PrimaryActionInvoker.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import ui.theme.ThemeShapes
import ui.theme.ColorPalette
import ui.theme.AppTheme
import ui.theme.ThemeValues
import ui.label.Tk

@Composable
fun showRow(
    title: String?,
    subtitle: String?,
    clickListeners: ConfirmCallbacks,
    flag: Boolean
) {
        // The row is emitted even when both labels are null, so its 24 dp top and bottom padding
        // still adds height below the card body.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 24.dp,
                    bottom = 24.dp,
                    end = 16.dp
                )
        )
        {
            if (title != null) {
                // Each button has weight 0.5f, so when both are present they split the row's inner
                // width evenly, with 8 dp of padding on either side of the gap.
                OutlinedButton(
                    label = Tk(title),
                    onClick = SecondaryActionInvoker(clickListeners),
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(0.5f)
                        .padding(end = 8.dp),
                    maxLines = 1
                )
            }
            if (subtitle != null) {
                // flag reaches only this right-hand button, as isSecondary.
                Button(
                    label = Tk(subtitle),
                    onClick = PrimaryActionInvoker(clickListeners),
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(0.5f)
                        .padding(start = 8.dp),
                    index = 1,
                    isSecondary = flag
                )
            }
        }
}

@Composable
fun showOptionalText(
    subtitle: String? = null, content: @Composable () -> Unit
) {
    // A given label replaces the content lambda entirely: also returns the non-null label, so the
    // elvis branch calls content only when label is null.
    subtitle?.also {
        renderLabel(
            Tk(subtitle), modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp, end = 16.dp, top = 0.dp, bottom = 0.dp
                ),
            fontSize = ThemeValues.textSize,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center
        )
    } ?: content()
}

@Composable
fun showTitleText(
    title: String
) {
    // The raw title string is also set as the accessibility description, alongside the Tk-wrapped
    // text.
    renderLabel(
        Tk(title),
        modifier = Modifier
            .semantics { contentDescription = title }
            .fillMaxWidth()
            .padding(
                start = 16.dp, end = 16.dp, top = 32.dp, bottom = 24.dp
            ),
        color = ColorPalette.titleText,
        fontSize = ThemeValues.textSize,
        fontWeight = FontWeight.SemiBold,
        textAlign = TextAlign.Center
    )
}

@Composable
fun showColumn(
    content1: @Composable () -> Unit,
    content2: @Composable () -> Unit,
    content3: @Composable () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp)
            .background(color = AppTheme.colorScheme.background)
            .clip(ThemeShapes.cornerShape.medium)
    ) {
        content1()
        content2()
        content3()
    }
}
@Composable
fun showCard(
    title: String,
    label: String? = null,
    content: @Composable () -> Unit = {},
    secondaryTitle: String? = null,
    subtitle: String? = null,
    clickListeners: ConfirmCallbacks,
    onClick: () -> Unit = {},
    flag: Boolean = false
) {
    // onClick is used as the dismiss request, so it runs when the dialog is dismissed, not when a
    // button is pressed; the buttons report through clickListeners. Turning off the platform
    // default width lets showColumn's fillMaxWidth span the window, less 12 dp on each side.
    Dialog(
        onDismissRequest = onClick,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        showColumn(
            content1 = { showTitleText(title) },
            content2 = {
                showOptionalText(label) {
                    content()
                }
            },
            content3 = {
                showRow(
                    secondaryTitle, subtitle, clickListeners = clickListeners, flag
                )
            }
        )
    }
}
