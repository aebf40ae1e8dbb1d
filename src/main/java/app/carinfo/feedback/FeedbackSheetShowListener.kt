/*
 * When the feedback dialog is shown, expands its bottom sheet and sets the window to pan, not
 * resize, when the soft keyboard opens.
 */
package app.carinfo.feedback

import android.content.DialogInterface
import android.view.WindowManager
import com.brisavia.purchaseapp.solrira.ui.inappreview.feedback.InAppReviewFeedbackDialog
import com.google.android.material.bottomsheet.BottomSheetDialog

class FeedbackSheetShowListener(private val dialog: InAppReviewFeedbackDialog) : DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface) {
        // The cast throws ClassCastException unless the shown dialog is a BottomSheetDialog.
        val bottomSheetDialog = (dialogInterface as BottomSheetDialog)
        dialog.expandBottomSheet(bottomSheetDialog)

        bottomSheetDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }
}
