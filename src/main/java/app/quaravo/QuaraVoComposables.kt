/*
 * Supplies ready-made composable lambdas for a VIN update dialog. The title and message lambdas
 * draw full-width, centred 16sp labels through renderLabel, and only the title is bold.
 * confirmDialogContent wraps dialogSurface in a Material Surface, and dialogSurface opens
 * showUpdateVinDialog.
 */
package app.quaravo

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.carinfo5.CarInfoViewDataFactory
import app.ui.components.renderLabel
import ui.label.Tk

object QuaraVoComposables {

    val updateVinTitle: @Composable () -> Unit = {
        renderLabel(
            label = Tk("car_identifiers_updateVin_title"),
            modifier = Modifier.fillMaxWidth(),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
    }


    /**
     * The label comes from CarInfoViewDataFactory.create, with the same key string passed first
     * and third, rather than from a direct Tk as in the title.
     */
    val updateVinDialogMessage: @Composable () -> Unit = {
        renderLabel(
            label = CarInfoViewDataFactory.create(
                "car_identifiers_dialog_updateVin_message",
                "tk",
                "car_identifiers_dialog_updateVin_message"
            ),
            modifier = Modifier.fillMaxWidth(),
            fontSize = 16.sp,
            textAlign = TextAlign.Center
        )
    }


    /**
     * Both callbacks are empty, so confirming or dismissing from this lambda dispatches nothing.
     */
    val dialogSurface: @Composable () -> Unit = {
        showUpdateVinDialog(
            onDismiss = {},
            onConfirm = {}
        )
    }

    val confirmDialogContent: @Composable () -> Unit = {
        Surface(content = dialogSurface)
    }
}
