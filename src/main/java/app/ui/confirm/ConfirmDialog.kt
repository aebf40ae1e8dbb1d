/*
 * Shows a themed confirmation card with a message and a "do not show again" checkbox, and reports
 * the user's choice through HintCallback. The checkbox value lives in one remembered MutableState.
 * The checkbox and its label button both change that state. The same state object goes to
 * DialogActions, so the confirm action reads the latest value when it runs. The dialog is closed
 * through listener.dismiss, from both DialogActions' cancel action and the card's onClick.
 */
package app.ui.confirm

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.components.renderLabel
import app.ui.components.showCard
import ui.label.Tk
import ui.theme.AppTheme.ProvideAppTheme
import ui.theme.ThemeValues

@Composable
fun showConfirmDialog(
    titleTk: String, messageTk: String, confirmActionTk: String, listener: HintCallback
) {

    // remember keeps the flag across recompositions; it starts unchecked and starts unchecked
    // again if the dialog leaves composition and is shown later.
    @Suppress("RemoveExplicitTypeArguments")
    val confirmState = remember { mutableStateOf<Boolean>(false) }

    ProvideAppTheme {
        showCard(title = titleTk,
            content = {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Only the message is wrapped in Tk here; the title, subtitle and secondary
                    // title go to showCard as plain strings.
                    renderLabel(
                        label = Tk(messageTk),
                        modifier = Modifier.fillMaxWidth(),
                        color = ThemeValues.textColor,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Center
                    )


                    Row(
                        modifier = Modifier
                            .padding(top = 24.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Checkbox(
                            modifier = Modifier.align(alignment = Alignment.CenterVertically),
                            checked = confirmState.value,
                            onCheckedChange = { confirmState.value = it })
                        // Tapping the label flips the same state the checkbox uses, so the text
                        // works as a larger tap target for it.
                        TextButton(
                            modifier = Modifier.align(alignment = Alignment.CenterVertically),
                            onClick = { confirmState.value = !confirmState.value }) {
                            renderLabel(label = Tk("common_user_action_do_not_show_again"))
                        }
                    }
                }
            },
            clickListeners = DialogActions(listener, confirmState),
            secondaryTitle = "common_user_action_cancel",
            subtitle = confirmActionTk,
            onClick = { listener.dismiss() })
    }
}
