/*
 * Resets the view model's retry count to zero and hides the duplicate dialog by clearing its
 * state.
 */
package app.licenseplate.state

import com.brisavia.purchaseapp.featureevaluationcardetails.ui.licenseplate.LicensePlateViewModel

internal class ResetLoadingSuspendLambda(
    private val viewModel: LicensePlateViewModel
) {
    suspend operator fun invoke() {
        viewModel.retryCount = 0

        viewModel.setState {
            copy(duplicateDialogState = null)
        }
    }
}
