/*
 * Wraps the composable held in UploadComposables.buttonContent in a Surface when invoked.
 */
package app.documents.ui

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal object ActionButtonContent {
    @Composable
    operator fun invoke() {
        Surface(content = UploadComposables.buttonContent)
    }
}
