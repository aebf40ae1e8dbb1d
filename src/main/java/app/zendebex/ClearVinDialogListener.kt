/*
 * Handles a dialog button press by submitting a mileage of zero to the VIN fragment, for whichever
 * button was pressed.
 */
package app.zendebex

import android.content.DialogInterface
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.vin.StartNewInspectionVinFragment

class ClearVinDialogListener(private val fragment: StartNewInspectionVinFragment) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        val diScope = StartNewInspectionVinFragment.diModule
        fragment.submitMileage(0)
    }
}
