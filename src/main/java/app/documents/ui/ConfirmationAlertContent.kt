/*
 * Renders the upload confirmation alert title as one centred label, 16 sp and medium weight.
 * UploadComposables.alertTitleContent calls it.
 */
package app.documents.ui

import app.ui.components.renderLabel
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import ui.label.Tk

internal object ConfirmationAlertContent {
    @Composable
    operator fun invoke() {
        // fillMaxWidth lets TextAlign.Center centre the text across the full width. Without it,
        // the label only wraps its text, and centring has no visible effect.
        renderLabel(
            label = Tk("upload_purchase_documents_confirmation_alert_title"),
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )
    }
}
