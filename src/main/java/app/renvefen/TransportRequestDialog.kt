/*
 * Shows a confirm-or-cancel dialog for requesting transport, with a bold centered title, a heading
 * label, and a body message built from a translated label. The caller supplies both callbacks.
 * Dismissing the dialog without pressing a button also calls onCancel, so the caller handles the
 * cancel button and any other dismissal in one place. The body text is cleaned with the file-level
 * braceRegex on every composition before it is shown.
 */
package app.renvefen

import androidx.compose.foundation.layout.Arrangement.spacedBy
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.labels.AlertDialog
import app.ui.components.Button
import app.ui.components.OutlinedButton
import app.ui.components.Text
import ui.label.requireTk
import ui.label.Tk
import app.ui.components.renderLabel
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

@Composable
fun ShowTransportRequestDialog(
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {

    val evaTranslations = evaTranslationWrapper
    // Strip placeholder braces and commas, then turn escaped line breaks and bullets into real characters
    val message = braceRegex.replace(evaTranslations.getLabelByName("gp_request_transport_dialog_message"), "")
        .replace("\\n", "\n").replace("\\u2022", "\u2022")

    AlertDialog(
        confirmButton = {
            Row(
                modifier = Modifier.Companion.padding(16.dp),
                verticalAlignment = CenterVertically,
                horizontalArrangement = spacedBy(16.dp)
            ) {

                // remember keyed on onCancel keeps the same lambda instance across recompositions
                // until onCancel itself changes, so the button's action argument stays stable.
                val cancelAction = remember(onCancel) { { onCancel() } }
                // Both buttons use weight 1f inside the Row, so they split its width equally with
                // 16dp between them.
                OutlinedButton(
                    label = requireTk("common_user_action_cancel"),
                    action = cancelAction,
                    modifier = Modifier.Companion
                        .fillMaxWidth()
                        .weight(1f),
                )

                // Same memoisation as the cancel action, keyed on onConfirm.
                val confirmAction = remember(onConfirm) { { onConfirm() } }
                Button(
                    label = requireTk("common_confirm_button_title"),
                    action = confirmAction,
                    modifier = Modifier.Companion
                        .fillMaxWidth()
                        .weight(1f)
                )
            }
        },
        onDismissRequest = onCancel,
        text = {
            Column {
                // The heading is passed as a label key, while the body below receives the
                // already-cleaned plain string.
                Text(
                    label = requireTk("gp_request_transport_dialog_message_title"),
                    lineHeight = 22.sp
                )
                Spacer(Modifier.height(16.dp))
                Text(
                    text = message,
                    lineHeight = 22.sp
                )
            }
        },
        // The dialog's title (written back from the compiled RequestTransportDialogHolder/RequestTransportDialogContent).
        title = {
            renderLabel(
                Tk("gp_request_transport_dialog_title"),
                modifier = Modifier.fillMaxWidth(),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
        }
    )
}

/**
 * Matches any single '{', ',' or '}'. Replacing with an empty string removes every occurrence, so
 * 'a {x}, b' becomes 'a x b'. Commas in ordinary text are removed too.
 */
val braceRegex = "[{,}]".toRegex()
