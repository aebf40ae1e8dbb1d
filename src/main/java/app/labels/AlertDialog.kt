package app.labels

import androidx.compose.runtime.Composable

/** Material's alert dialog under the package and argument names the transport request dialog calls. */
@Composable
fun AlertDialog(
    confirmButton: @Composable () -> Unit,
    onDismissRequest: () -> Unit,
    text: @Composable () -> Unit,
    title: @Composable () -> Unit,
) = androidx.compose.material.AlertDialog(
    onDismissRequest = onDismissRequest, confirmButton = confirmButton, title = title, text = text,
)
