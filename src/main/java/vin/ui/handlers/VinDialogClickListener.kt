/*
 * Handles a press on the dialog by hiding the keyboard, resetting the screen state to None and
 * recording the inputs. It then hands the entered VIN to the repository's navigation, together
 * with fixed destinations and the fragment's branch.
 */
package vin.ui.handlers

import android.content.DialogInterface
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featureevaluation.api.InspectionSourceType
import com.brisavia.purchaseapp.featurestartnewinspection.ui.vin.VinFragment
import com.brisavia.purchaseapp.featurestartnewinspection.ui.vin.VinUiEvent
import app.util2.KeyboardHelper as SharedHelpers

class VinDialogClickListener(
    private val fragment: VinFragment,
    private val targetResult: Int?,
) : DialogInterface.OnClickListener {

    /**
     * The dialog and the which argument are not read, so every button runs the same steps.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.binding?.vinEditText?.let {
            SharedHelpers.hideKeyboard(it)
        }

        fragment.viewModel.liveState.value = VinUiEvent.None
        fragment.trackInputs()

        // Navigation runs only while the binding exists, because the VIN is read from its field.
        // targetResult may be null and is passed through unchanged.
        fragment.binding?.apply {
            fragment.vinRepository.value.navigateToEvreVo(
                vinNumber = vinEditText.unFormattedVinText,
                source = InspectionSourceType.PI_APP,
                licensePlateBackFromFragmentId = R.id.navHostCarDetailsFragment,
                successInspectionDestination = R.id.nav_new_inspection,
                formFragmentDestination = targetResult,
                showPureLicensePlateFormatInfo = true,
                branchId = fragment.args.branchId,
            )
        }
    }
}
