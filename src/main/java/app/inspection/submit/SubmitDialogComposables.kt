/*
 * Holds two composable lambdas for a submit dialog: a centered, bold, 18sp full-width title and a
 * 16sp message, both drawn through renderLabel with keys passed through Tk.
 */
package app.inspection.submit

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.ui.components.renderLabel
import ui.label.Tk

object SubmitDialogComposables {

    val titleComposable: @Composable () -> Unit = {
        renderLabel(
            label = Tk("eva_app_pi_carOverview_submitDialog_title"),
            modifier = Modifier.fillMaxWidth(),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
    }

    /**
     * The message label sits inside a Column, so any labels added alongside it stack vertically.
     */
    val messageComposable: @Composable () -> Unit = {
        Column {
            renderLabel(
                label = Tk("eva_app_pi_carOverview_submitDialog_message"),
                fontSize = 16.sp
            )
        }
    }
}
