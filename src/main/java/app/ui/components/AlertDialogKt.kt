/*
 * Shows a modal dialog with a title, a body and two text buttons, but only while the caller passes
 * isVisible as true. Dismiss requests go to a no-op handler, so the dialog leaves only when the
 * caller flips isVisible, usually from one of the button callbacks.
 */
package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.SecureFlagPolicy
import kotlin.text.Regex

/**
 * Matches any single opening brace, comma or closing brace character.
 */
val setDelimiterRegex = Regex("[{,}]")

@Composable
fun AlertDialog(index: Int,
                title: String,
                body: String,
                positiveButtonText: String,
                negativeButtonText: String,
                positiveOnClick: () -> Unit,
                negativeOnClick: () -> Unit,
                isVisible: Boolean) {
    // When false, nothing is composed, so the dialog disappears on the next recomposition.
    if (isVisible) {
        Dialog(
                onDismissRequest = EmptyDismissHandler,
                properties = DialogProperties(securePolicy = SecureFlagPolicy.Inherit,
                                              usePlatformDefaultWidth = false)
        ) {
            Surface(modifier = Modifier.fillMaxWidth(0.9f), elevation = 8.dp) {
                Column {
                    Text(text = title)
                    Text(text = body)
                    // The negative button is placed first, so it sits to the left of the positive
                    // one.
                    Row {
                        TextButton(onClick = negativeOnClick) {
                            Text(negativeButtonText)
                        }
                        TextButton(onClick = positiveOnClick) {
                            Text(positiveButtonText)
                        }
                    }
                }
            }
        }
    }
}
