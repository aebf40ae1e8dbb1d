/*
 * Confirm-button handler for a VIN dialog: it hides the keyboard, resets the screen to its initial
 * state, logs the click, then asks the VIN service to navigate.
 */
package app.zendebex

import android.content.DialogInterface
import app.util2.hideKeyboard
import com.brisavia.purchaseapp.featureevaluation.api.InspectionSourceType
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.vin.VinFragment
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.vin.VinState

internal class VinConfirmClickListener(
    private val fragment: VinFragment,
    private val sourceType: InspectionSourceType
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.binding?.vinField?.let { hideKeyboard(it) }
        fragment.viewModel.liveState.setValue(VinState.InitialState)
        fragment.analyticsTracker.trackLoadVinDataClick()
        // With no binding, the VIN falls back to an empty string and the plate to null, so
        // navigation still runs.
        fragment.vinService.navigateToEvreVo(
            fragment.binding?.vinField?.getUnFormattedVinText() ?: "",
            sourceType,
            fragment.binding?.licensePlateField?.text
        )
    }
}
