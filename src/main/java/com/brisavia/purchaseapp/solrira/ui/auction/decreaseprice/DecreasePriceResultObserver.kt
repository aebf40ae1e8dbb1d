/*
 * Turns each price decrease outcome into a view model state: success gives ReadyState, failure
 * gives DismissedState.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.decreaseprice

import soltetia.DecreasePriceResult

class DecreasePriceResultObserver(private val viewModel: DecreasePriceViewModel) :
    (DecreasePriceResult) -> Unit {
    override fun invoke(result: DecreasePriceResult) {
        // There is no else branch, so any new result kind must be mapped here.
        viewModel.liveState.emit(
            when (result) {
                is DecreasePriceResult.Success -> DecreasePriceState.ReadyState
                is DecreasePriceResult.Failure -> DecreasePriceState.DismissedState
            }
        )
    }

}
