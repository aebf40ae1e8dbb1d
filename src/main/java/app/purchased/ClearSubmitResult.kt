/*
 * Reduces the view state so the TelraNia submit button stops loading and shows a failed result,
 * using false rather than the null no-result value.
 */
package app.purchased

import com.brisavia.purchaseapp.solrira.ui.telrania.carpurchased.CarPurchasedViewModel

class ClearSubmitResult(private val viewModel: CarPurchasedViewModel) :
    (VolvoCarPurchasedViewState) -> VolvoCarPurchasedViewState {

    override operator fun invoke(viewState: VolvoCarPurchasedViewState) = viewState.copy(
        submitToTelraNiaButton = viewState.submitToTelraNiaButton.copy(
            isLoading = false,
            isSubmitSucceeded = false,
        ),
    )
}
