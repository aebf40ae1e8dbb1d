/*
 * Dialog cancel handler that ignores which button was pressed and navigates to the result with
 * RESULT_CANCELED.
 */
package app.zendebex

import android.app.Activity
import android.content.DialogInterface
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.vin.VinFragment

internal class VinDialogCancelListener(private val fragment: VinFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.navigateToResult(Activity.RESULT_CANCELED)
    }
}
