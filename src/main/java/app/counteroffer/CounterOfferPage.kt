package app.counteroffer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.Button
import app.ui.components.renderLabel
import auction.CalveNex
import auction3.AuctionPriceFormatter
import com.brisavia.purchaseapp.solrira.ui.auction.counteroffer.AuctionRunningAction
import com.brisavia.purchaseapp.solrira.ui.auction.counteroffer.CounterOfferViewModel
import com.brisavia.purchaseapp.solrira.ui.auction.counteroffer.showPriceRow
import ui.label.Tk
import ui.theme.ColorPalette

/**
 * The counter offer's page (its compiled form, ScaffoldContentLambda.kt with ThemeContentLambda and
 * FragmentContentLambda, stays out): the auction's expected price, the previous offer and the counter offer under
 * its header, the offer's instructions, and while an offer is open the buttons that accept or reject it.
 */
class ScaffoldContentLambda(
    private val viewModel: CounterOfferViewModel,
    private val params: CalveNex,
    private val formatter: AuctionPriceFormatter,
) {

    @Composable
    operator fun invoke() {
        val state by viewModel.states.collectAsState()
        Surface {
            // The prices (in cents) are formatted by the fragment's auction price formatter, as on the other auction pages
            CounterOfferPage(
                state,
                formatter,
                onAccept = { viewModel.dispatchAction(AuctionRunningAction.CheckEltaTorEvent(params)) },
                onReject = { viewModel.dispatchAction(AuctionRunningAction.RejectConfirmedAction(params)) },
            )
        }
    }
}

@Composable
fun CounterOfferPage(state: CounterOfferViewState, formatter: AuctionPriceFormatter, onAccept: () -> Unit, onReject: () -> Unit) {
    Column(modifier = Modifier.fillMaxSize().padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        PriceLine("counterOffer_expectedPrice_label", state.expectedPrice, formatter)
        PriceLine("counterOffer_previousOffer_label", state.previousOffer, formatter)
        state.counterOfferFromKey?.takeIf { it.isNotEmpty() }?.let { PriceLine(it, state.counterOfferPrice, formatter) }
        state.status?.let { renderLabel(label = Tk(tk = it.message), color = ColorPalette.labelText) }
        if (state.isResignAvailable) {
            Button(Tk(tk = "counterOffer_accept_button"), onAccept, Modifier.fillMaxWidth(),
                isSecondary = state.isSecondaryActionLoading)
            Button(Tk(tk = "counterOffer_reject_button"), onReject, Modifier.fillMaxWidth(),
                isSecondary = state.isRerunning)
        }
    }
}

@Composable
private fun PriceLine(labelKey: String, price: PriceViewData, formatter: AuctionPriceFormatter) {
    showPriceRow(
        labelKey = labelKey,
        price = price.amount?.let { formatter.formatPrice(it) },
        convertedPrice = price.localAmount?.takeIf { it != price.amount }?.let { formatter.formatPriceWithLabel(it, price.currency) },
        modifier = Modifier.fillMaxWidth(),
        labelColor = ColorPalette.labelText,
        priceColor = ColorPalette.valueText,
        convertedPriceColor = ColorPalette.valueText,
    )
}
