/*
 * When the dialog appears, passes it as a BottomSheetDialog to the stored
 * FailedReasonNotificationDialog so that its bottom sheet can be expanded.
 */
package solrira.notification.view

import android.content.DialogInterface
import com.brisavia.purchaseapp.solrira.ui.notification.FailedReasonNotificationDialog
import com.google.android.material.bottomsheet.BottomSheetDialog

class DialogShowListener(
    val dialog: FailedReasonNotificationDialog
) : DialogInterface.OnShowListener {
    override fun onShow(tDialog: DialogInterface) {
        dialog.expandBottomSheet(tDialog as BottomSheetDialog)
    }
}
