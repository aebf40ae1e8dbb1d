/*
 * Holds composable lambdas for the rerun dialog. One is the centered 16 sp title that
 * showRerunDialog passes to its AlertDialog. Another is a sample dialog filled with fixed texts
 * and do-nothing callbacks, which a private lambda wraps in a Surface.
 */
package app.auction.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.ui.components.renderLabel
import ui.label.Tk

@Suppress("unused")
object RerunDialogComposables {

    val alertTitleLambda: @Composable () -> Unit = {
        renderLabel(
            Tk("pam_rerunAuction_alert_title"),
            Modifier.fillMaxWidth(),
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )
    }

    /**
     * With EmptyAction and NoOpAction as the callbacks, neither button does anything in this
     * sample.
     */
    val contentLambda: @Composable () -> Unit = {
        showRerunDialog(
            pricePrefixText = "Are you sure you want to rerun the car for:",
            priceText = "24.500 $", rerunsText = "Attention: You can rerun this auction 3 more times",
            rerunsCount = 3,
            onConfirm = EmptyAction, onDismiss = NoOpAction
        )
    }

    private val topBarXLambda: @Composable () -> Unit = {
        Surface(content = contentLambda)
    }

}
