/*
 * previewContent renders ActionButtonContent, whose Surface renders buttonContent, which shows the
 * confirmation dialog with no-op callbacks.
 */
package app.documents.ui

import androidx.compose.runtime.Composable

internal object UploadComposables {



    val alertTitleContent: @Composable () -> Unit = { ConfirmationAlertContent() }

    val buttonContent: @Composable () -> Unit = { SurfaceContent() }

    val previewContent: @Composable () -> Unit = { ActionButtonContent() }


}
