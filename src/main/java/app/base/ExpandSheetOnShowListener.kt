/*
 * Opens a bottom-sheet dialog fully when it is shown, then requests a new layout from the sheet's
 * grandparent view.
 */
package app.base

import android.content.DialogInterface
import android.view.View
import com.brisavia.inspectionapp.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class ExpandSheetOnShowListener: DialogInterface.OnShowListener {


    override fun onShow(dialog: DialogInterface?) {
        // A null argument or a dialog that is not a BottomSheetDialog makes this cast throw; a
        // dialog without the sheet view is left unchanged.
        val bottomSheetDialog =  dialog as BottomSheetDialog
        val bottomSheetInternal =
            bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                ?: return
        val behaviour = bottomSheetDialog.behavior
        // expand sheet
        behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        // force re-layout of the sheet's container
        bottomSheetInternal.parent.parent.requestLayout()
    }
}
