package app.licenseplate.state

import com.brisavia.purchaseapp.featureevaluationcardetails.ui.licenseplate.LicensePlateViewModel

/**
 * A failed attempt (an empty plate): counted as CheckEltaTor counts a failed submit; the first shows the popup, from the
 * second on the retry shows instead.
 */
class IncrementAttemptCount(private val viewModel: LicensePlateViewModel) {
    suspend operator fun invoke() {
        viewModel.retryCount += 1
        viewModel.setState {
            copy(
                isLoading = false,
                showPopup = viewModel.retryCount == 1,
                showRetry = viewModel.retryCount > 1,
            )
        }
    }
}
