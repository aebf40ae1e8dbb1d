/*
 * Expands the notification bottom sheet when its dialog is shown; the cast fails for any other
 * dialog type or null.
 */
package notification

import android.content.DialogInterface
import com.brisavia.purchaseapp.featureevaluationsummary.ui.notification.InspectionNotificationDialog
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class BottomSheetShowListener(val dialog: InspectionNotificationDialog) : DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface?) {
        dialog.expandBottomSheet(dialogInterface as BottomSheetDialog)
    }
}
