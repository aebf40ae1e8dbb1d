/*
 * When a bottom-sheet dialog is shown, sets its sheet view's height to MATCH_PARENT and opens it
 * fully. The sheet is found by the material library's design_bottom_sheet id, and nothing happens
 * if it is absent.
 */
package app.base

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import com.brisavia.inspectionapp.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class FullHeightOnShowListener(val owner: BaseSheetDialogFragment): DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface?) {
        val bottomSheetInternal =
            (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
                ?: return
        BottomSheetBehavior.from(bottomSheetInternal).apply {
            // stretch the sheet to the full height of its parent
            val layoutParams = bottomSheetInternal.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            bottomSheetInternal.layoutParams = layoutParams
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }


}
