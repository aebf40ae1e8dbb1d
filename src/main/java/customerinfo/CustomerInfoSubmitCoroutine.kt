/*
 * Suspending callable that applies ClearLoadingState to the view model, clearing the state's error
 * field.
 */
package customerinfo

import com.brisavia.purchaseapp.featureevaluationcardetails.ui.customerinfo.CustomerInfoViewModel

internal class CustomerInfoSubmitCoroutine(private val viewModel: CustomerInfoViewModel) {

    suspend operator fun invoke() {
        viewModel.setState(ClearLoadingState)
    }
}
