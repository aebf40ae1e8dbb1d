/*
 * Renders the edit dialog's message from the view data that CarInfoViewDataFactory creates. It
 * passes the edit alert message key twice, along with the string tk.
 */
package app.dialogs

import androidx.compose.runtime.Composable
import app.carinfo5.CarInfoViewDataFactory
import app.ui.components.renderLabel

val EditPiMessageContent: @Composable () -> Unit = {
    renderLabel(
        CarInfoViewDataFactory.create(
            "eva_app_pi_editPIAlert_message",
            "tk",
            "eva_app_pi_editPIAlert_message"
        )
    )
}
