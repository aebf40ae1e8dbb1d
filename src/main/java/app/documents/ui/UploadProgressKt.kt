/*
 * Shows a modal dialog reporting an upload described by an UploadStatus, with a title, a message
 * or result icon, a progress bar and a status line, each chosen by the upload state RUNNING,
 * COMPLETE or FAILED. The bar fills from the ratio of uploaded to total items in the status's
 * progress. The dialog's own dismiss request does nothing and back press is disabled, so it closes
 * only when the caller reacts to onClick from the corner close button. That button is drawn and
 * clickable only once the upload is no longer running.
 */
package app.documents.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.AlertDialog
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import com.brisavia.inspectionapp.R
import app.ui.components.Label
import ui.theme.ColorPalette
import ui.label.Tk
import translation.withArgs
import upload.UploadState.COMPLETE
import upload.UploadState.FAILED
import upload.UploadState.RUNNING
import upload.UploadStatus

/**
 * With the defaults, a tap outside the dialog sends no dismiss request and the close button does
 * nothing.
 */
@Composable
fun UploadProgress(uploadStatus: UploadStatus, enabled: Boolean = false, onClick: () -> Unit = {}) {
    val progress = uploadStatus.progress

    // Converting uploaded to Float first makes this a float division, so 3 uploaded of 4 total
    // gives 0.75 where integer division would give 0.
    val fraction: Float = progress.uploaded.toFloat() / progress.total

    AlertDialog(
        onDismissRequest = {},
        buttons = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
            ) {
                // Remembered so the same interaction source survives recomposition and keeps
                // tracking presses, and the unbounded ripple can draw outside the 42 dp box.
                val interactionSource = remember { MutableInteractionSource() }
                val ripple: Indication = rememberRipple(bounded = false)

                Box(
                    modifier = Modifier.size(42.dp, 42.dp).clickable(
                        interactionSource = interactionSource,
                        indication = ripple,
                        enabled = uploadStatus.state != RUNNING,
                        onClick = { onClick() },
                    ),
                    contentAlignment = Alignment.Center,
                ) {
                    // While running, the box stays as an empty, non-clickable 42 dp slot, so the
                    // dialog keeps the same layout when the icon appears.
                    if (uploadStatus.state != RUNNING) {
                        Image(
                            painterResource(R.drawable.ic_close),
                            "",
                            modifier = Modifier.fillMaxSize(),
                        )
                    }
                }
            }

            Column(
                modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 42.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Each state maps to its own translation key, and because this when is an
                // expression it must name every UploadState value.
                Label(
                    when (uploadStatus.state) {
                        RUNNING -> Tk("afterSales_uploadProgress_alert_title_sending")
                        COMPLETE -> Tk("afterSales_uploadProgress_alert_title_complete")
                        FAILED -> Tk("afterSales_uploadProgress_alert_title_failed")
                    },
                    modifier = Modifier.padding(),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                )

                when (uploadStatus.state) {
                    RUNNING -> Label(
                        Tk("afterSales_uploadProgress_alert_message"),
                        modifier = Modifier.padding(top = 16.dp, bottom = 16.dp),
                        fontSize = 16.sp,
                    )
                    COMPLETE -> Image(painterResource(R.drawable.ic_upload_success), "", modifier = Modifier.padding(16.dp))
                    FAILED -> Image(painterResource(R.drawable.ic_upload_failure), "", modifier = Modifier.padding(16.dp))
                }

                // The bar shows the same fraction in every state, so a failed upload leaves the
                // bar at the last reported point, with only the colour changing.
                LinearProgressIndicator(
                    progress = fraction,
                    modifier = Modifier.padding(top = 16.dp).fillMaxWidth(),
                    color = when (uploadStatus.state) {
                        RUNNING -> ColorPalette.uploadRunning
                        COMPLETE -> ColorPalette.uploadComplete
                        FAILED -> ColorPalette.uploadFailed
                    },
                )

                when (uploadStatus.state) {
                    // For example, 2 of 5 uploaded shows item 3 of 5, while 5 of 5 stays at 5
                    // rather than 6.
                    RUNNING -> Label(
                        translatable = withArgs(
                            Tk("afterSales_uploadProgress_status_inProgress_text"),
                            // number of the item being sent, capped at the total
                            if (progress.uploaded < progress.total) progress.uploaded + 1 else progress.total,
                            progress.total,
                        ),
                        fontSize = 14.sp,
                        modifier = Modifier.padding(top = 8.dp).fillMaxWidth(),
                    )
                    FAILED -> Label(
                        translatable = Tk("afterSales_uploadProgress_status_failed_text"),
                        fontSize = 14.sp,
                        modifier = Modifier.padding(top = 8.dp).fillMaxWidth(),
                    )
                    // A completed upload shows no status line, and the success icon above is its
                    // only result message.
                    COMPLETE -> Unit
                }
            }
        },
        modifier = Modifier.padding(horizontal = 16.dp),
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = enabled,
            usePlatformDefaultWidth = false,
        ),
    )
}
