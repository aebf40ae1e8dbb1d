/*
 * Show listener that asks the fragment to expand the bottom sheet once the dialog appears. The
 * cast fails for any dialog that is not a BottomSheetDialog.
 */
package app.decreaseprice2

import android.content.DialogInterface
import com.brisavia.purchaseapp.solrira.ui.auction.decreaseprice.DecreasePriceFragment
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener(private val fragment: DecreasePriceFragment) : DialogInterface.OnShowListener{

    override fun onShow(dialogInterface: DialogInterface) {
        fragment.expandBottomSheet(dialogInterface as BottomSheetDialog)
    }
}
