package app.licenseplate.state

import com.brisavia.purchaseapp.featureevaluationcardetails.ui.licenseplate.LicensePlateViewModel

/** The view model's resubmit of a plate (a duplicate's "create new"): CheckEltaTor's submit, without the duplicate check. */
class LoadLicensePlateInfo(
    private val viewModel: LicensePlateViewModel,
    private val licensePlate: String,
) {
    suspend operator fun invoke() {
        CheckEltaTor(viewModel, licensePlate).loadLicensePlateInfo()
    }
}
