package app.documents.ui

import app.ui.components.Label
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import ui.label.Tk

/**
 * Title text for the upload confirmation alert, spanning the full width.
 */
internal object ConfirmationAlertContent {
    @Composable
    operator fun invoke() {
        // fillMaxWidth gives the text alignment the whole row to work within.
        Label(
            text = Tk("upload_purchase_documents_confirmation_alert_title"),
            fontSize = 16.sp,
            fontWeight = f3.c0_2.y,
            modifier = Modifier.fillMaxWidth(),
            textAlign = l3.h_2(3)
        )
    }
}
