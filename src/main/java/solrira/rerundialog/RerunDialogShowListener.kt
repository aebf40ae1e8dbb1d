/*
 * Expands the fragment's bottom sheet once its dialog is shown; the cast fails if the shown dialog
 * is null or not a BottomSheetDialog.
 */
package solrira.rerundialog

import android.content.DialogInterface
import com.brisavia.purchaseapp.solrira.ui.auction.rerundialog.RerunDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog

class RerunDialogShowListener(private val fragment: RerunDialogFragment) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface?) {
        fragment.expandBottomSheet(dialog as BottomSheetDialog)
    }
}
