/*
 * Renders the convert dialog's message from the view data that CarInfoViewDataFactory creates. It
 * passes the alert message key twice, along with the string tk.
 */
package app.dialogs

import androidx.compose.runtime.Composable
import app.carinfo5.CarInfoViewDataFactory
import app.ui.components.renderLabel

val ConvertPiMessageContent: @Composable () -> Unit = {
    renderLabel(
        CarInfoViewDataFactory.create(
            "convertPIToFullEval_alert_message",
            "tk",
            "convertPIToFullEval_alert_message"
        )
    )
}
