package com.brisavia.purchaseapp.solrira.ui.auction.counteroffer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.counteroffer.PriceViewData
import app.ui.components.Button
import app.ui.components.renderLabel
import auction.CalveNex
import auction3.AuctionPriceFormatter
import ui.label.Tk
import ui.theme.ColorPalette

/**
 * The counter offer's page, as the fragment's content lambdas (app/counteroffer's FragmentContentLambda) call it: the
 * auction's expected price, the previous offer and the counter offer under its header, the offer's instructions, and
 * while an offer is open the buttons that accept or reject it. The prices (in cents) are formatted by the fragment's
 * auction price formatter, as on the other auction pages.
 */
@Composable
fun showCounterOfferScreen(viewModel: CounterOfferViewModel, formatter: AuctionPriceFormatter, params: CalveNex) {
    val state by viewModel.states.collectAsState()
    Column(modifier = Modifier.fillMaxSize().padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        PriceLine("counterOffer_expectedPrice_label", state.expectedPrice, formatter)
        PriceLine("counterOffer_previousOffer_label", state.previousOffer, formatter)
        state.counterOfferFromKey?.takeIf { it.isNotEmpty() }?.let { PriceLine(it, state.counterOfferPrice, formatter) }
        state.status?.let { renderLabel(label = Tk(tk = it.message), color = ColorPalette.labelText) }
        if (state.isResignAvailable) {
            Button(Tk(tk = "counterOffer_accept_button"), { viewModel.dispatchAction(AuctionRunningAction.CheckEltaTorEvent(params)) },
                Modifier.fillMaxWidth(), isSecondary = state.isSecondaryActionLoading)
            Button(Tk(tk = "counterOffer_reject_button"), { viewModel.dispatchAction(AuctionRunningAction.RejectConfirmedAction(params)) },
                Modifier.fillMaxWidth(), isSecondary = state.isRerunning)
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
