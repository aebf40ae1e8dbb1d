/*
 * Resets the submit result on both submit buttons to null, the no-result value. Their loading
 * flag, availability, label and channel name are left unchanged.
 */
package app.purchased

import com.brisavia.purchaseapp.solrira.ui.telrania.carpurchased.CarPurchasedViewModel

class ResetButtonStates(private val viewModel: CarPurchasedViewModel) :
    (VolvoCarPurchasedViewState) -> VolvoCarPurchasedViewState {

    override operator fun invoke(viewState: VolvoCarPurchasedViewState) = viewState.copy(
        submitToTelraNiaButton = viewState.submitToTelraNiaButton.copy(isSubmitSucceeded = null),
        submitTo24AuctionButton = viewState.submitTo24AuctionButton.copy(isSubmitSucceeded = null),
    )
}
