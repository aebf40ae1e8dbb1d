package solrira.rerundialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.pricing3.LocalCurrencyPriceFormatter
import app.pricing3.LocalEvaTranslationWrapper
import app.ui.components.Button
import com.brisavia.purchaseapp.solrira.ui.auction.rerundialog.RerunDialogViewModel
import rerun.dialog.RerunEvent
import ui.label.Tk

/**
 * The re-run dialog's page (its compiled form, RerunDialogScreen.kt on app.auction.ui's RerunAuctionScreen, stays
 * out): the suggested price, the new price the seller asks, and its submit, which asks for a confirmation of the
 * price first; a failed load offers a retry. Every control only dispatches its event to the view model.
 */
@Composable
internal fun RerunDialogScreen(viewModel: RerunDialogViewModel) {
    val state by viewModel.stateFlow().collectAsState()
    val translations = LocalEvaTranslationWrapper.current
    val formatter = LocalCurrencyPriceFormatter.current
    Column(modifier = Modifier.fillMaxWidth().padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(translations.getLabel("pam_rerunAuction_screen_title"))
        state.suggestedPrice?.let { Text("${translations.getLabel("pam_rerunAuction_suggested_price_text")} ${formatter.format(it)}") }
        if (state.hasError) {
            Button(Tk(tk = "general_retry_button"), { viewModel.dispatchAction(RerunEvent.Refresh) }, Modifier.fillMaxWidth())
        } else if (state.isConfirmationShown) {
            Text("${translations.getLabel("pam_rerunAuction_alert_price_message")} ${viewModel.sellerInfo.text}")
            Text(translations.getLabel("pam_rerunAuction_alert_attention_message"))
            Button(Tk(tk = "general_confirm_button"), { viewModel.dispatchAction(RerunEvent.Load) }, Modifier.fillMaxWidth())
            Button(Tk(tk = "general_cancel_button"), { viewModel.dispatchAction(RerunEvent.Back) }, Modifier.fillMaxWidth())
        } else {
            TextField(
                value = viewModel.sellerInfo,
                onValueChange = { viewModel.dispatchAction(RerunEvent.PriceChanged(it)) },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(translations.getLabel("pam_rerunAuction_expectedPrice_label")) },
            )
            Button(Tk(tk = "pam_rerunAuction_enabled_button"), { viewModel.dispatchAction(RerunEvent.Submit) }, Modifier.fillMaxWidth(),
                enabled = state.canSubmitData && !state.isLoading)
            Button(Tk(tk = "general_cancel_button"), { viewModel.dispatchAction(RerunEvent.Dismiss) }, Modifier.fillMaxWidth())
        }
    }
}
