/*
 * Shows the upload confirmation dialog with both callbacks as no-ops.
 */
package app.documents.ui

import androidx.compose.runtime.Composable

internal object SurfaceContent {
    @Composable
    operator fun invoke() {
        showUploadConfirmDialog({}, {})
    }
}
