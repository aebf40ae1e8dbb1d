/*
 * Collects the car location flow for the view model's inspection and writes each emitted branch
 * into the screen state as CarLocationInfo.
 */
package app.licenseplate.state

import branch.Branch
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.licenseplate.LicensePlateViewModel
import kotlinx.coroutines.flow.FlowCollector

class CollectLocationInfoLambda(
    private val viewModel: LicensePlateViewModel
) {
    /**
     * Suspends until the location flow completes, because collect hands every emission to the
     * collector below.
     */
    suspend operator fun invoke() {
        viewModel.getCarLocationUseCase(viewModel.inspectionId).collect(
            CollectLocationInfoLambda.LocationInfoCollector(viewModel = viewModel)
        )
    }

    private class LocationInfoCollector(
        private val viewModel: LicensePlateViewModel
    ) : FlowCollector<Branch> {
        override suspend fun emit(branch: Branch) {
            viewModel.setState {
                // Each emission replaces carLocationInfo; for example, street "Main St 1", zip
                // "12345" and city "Springfield" give "Main St 1, 12345 Springfield".
                copy(
                    carLocationInfo = CarLocationInfo(
                        branch = branch.name,
                        address = "${branch.street}, ${branch.zipCode} ${branch.city}",
                        phoneNumber = branch.phone
                    )
                )
            }
        }
    }
}
