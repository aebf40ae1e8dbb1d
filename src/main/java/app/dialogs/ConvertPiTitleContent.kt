/*
 * Renders the convert dialog's title as the Tk label for its title key, at 16 sp and medium
 * weight. The label is stretched to full width so that centred alignment centres it across the
 * dialog.
 */
package app.dialogs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.ui.components.renderLabel
import ui.label.Tk

val ConvertPiTitleContent: @Composable () -> Unit = {
    renderLabel(
        Tk("convertPIToFullEval_alert_title"),
        Modifier.fillMaxWidth(1.0f),
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center
    )
}
