/*
 * Holds the composable lambdas for the VIN update dialog. The bold, centred title and the centred
 * message fill the title and text slots of showVinUpdateDialog. The remaining two lambdas render
 * that dialog itself.
 */
package app.normeza

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.ui.components.renderLabel
import ui.label.Tk

object VinUpdateComposables {
    val titleContent: @Composable () -> Unit = {
        renderLabel(
            Tk("car_identifiers_updateVin_title"),
            modifier = Modifier.fillMaxWidth(),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
    }
    val messageContent: @Composable () -> Unit = {
        renderLabel(
            Tk("car_identifiers_dialog_updateVin_message"),
            modifier = Modifier.fillMaxWidth(),
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
        )
    }
    /**
     * Passes empty callbacks, so confirming, cancelling or dismissing triggers no action from
     * here.
     */
    val dialogContent: @Composable () -> Unit = {
        showVinUpdateDialog(onConfirm = {}, onDismiss = {})
    }
    /**
     * Hosts the dialog call inside a Material Surface, which supplies its background and content
     * colour.
     */
    val topBarContent: @Composable () -> Unit = {
        Surface(content = dialogContent)
    }
}
