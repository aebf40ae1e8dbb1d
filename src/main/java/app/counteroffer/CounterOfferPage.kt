package app.counteroffer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.pricing3.LocalDecimalFormatter
import app.pricing3.PriceFormatter
import app.ui.components.Button
import app.ui.components.renderLabel
import auction.CalveNex
import com.brisavia.purchaseapp.solrira.ui.auction.counteroffer.AuctionRunningAction
import com.brisavia.purchaseapp.solrira.ui.auction.counteroffer.CounterOfferViewModel
import com.brisavia.purchaseapp.solrira.ui.auction.counteroffer.showPriceRow
import org.koin.java.KoinJavaComponent
import pricing.formatPrice
import ui.label.Tk
import ui.theme.ColorPalette

/**
 * The counter offer's page (its compiled form, ScaffoldContentLambda.kt with ThemeContentLambda and
 * FragmentContentLambda, stays out): the auction's expected price, the previous offer and the counter offer under
 * its header, the offer's instructions, and while an offer is open the buttons that accept or reject it.
 */
class ScaffoldContentLambda(private val viewModel: CounterOfferViewModel, private val params: CalveNex) {

    @Composable
    operator fun invoke() {
        val state by viewModel.states.collectAsState()
        Surface {
            // The prices are formatted with the app's decimal price formatter
            CompositionLocalProvider(LocalDecimalFormatter provides remember { KoinJavaComponent.get<PriceFormatter>(PriceFormatter::class.java) }) {
                CounterOfferPage(
                    state,
                    onAccept = { viewModel.dispatchAction(AuctionRunningAction.CheckEltaTorEvent(params)) },
                    onReject = { viewModel.dispatchAction(AuctionRunningAction.RejectConfirmedAction(params)) },
                )
            }
        }
    }
}

@Composable
fun CounterOfferPage(state: CounterOfferViewState, onAccept: () -> Unit, onReject: () -> Unit) {
    Column(modifier = Modifier.fillMaxSize().padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        PriceLine("counterOffer_expectedPrice_label", state.expectedPrice)
        PriceLine("counterOffer_previousOffer_label", state.previousOffer)
        state.counterOfferFromKey?.takeIf { it.isNotEmpty() }?.let { PriceLine(it, state.counterOfferPrice) }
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
private fun PriceLine(labelKey: String, price: PriceViewData) {
    showPriceRow(
        labelKey = labelKey,
        price = price.amount?.let { formatPrice(it) },
        convertedPrice = price.localAmount?.takeIf { price.currency != null && it != price.amount }?.let { "$it ${price.currency}" },
        modifier = Modifier.fillMaxWidth(),
        labelColor = ColorPalette.labelText,
        priceColor = ColorPalette.valueText,
        convertedPriceColor = ColorPalette.valueText,
    )
}
