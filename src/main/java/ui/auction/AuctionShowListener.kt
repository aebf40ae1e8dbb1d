/*
 * On show, has the fragment expand the bottom sheet, then disables dragging on its behavior; the
 * cast throws if the dialog is not a BottomSheetDialog.
 */
package ui.auction

import android.content.DialogInterface
import com.brisavia.purchaseapp.featureevaluationsummary.ui.auction.twentyfour.AuctionFragment
import com.google.android.material.bottomsheet.BottomSheetDialog

class AuctionShowListener(val fragment: AuctionFragment) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        fragment.expandBottomSheet(dialog as BottomSheetDialog)
        val bottomSheetBehavior = dialog.behavior
        bottomSheetBehavior.isDraggable = false
    }
}
