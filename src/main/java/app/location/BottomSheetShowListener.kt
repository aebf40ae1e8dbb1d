/*
 * When the dialog is shown, asks the LocationUpdateFragment to expand it as a BottomSheetDialog
 * and sets the window to pan when the keyboard opens. A dialog of any other type throws
 * ClassCastException.
 */
package app.location

import android.content.DialogInterface
import android.view.WindowManager
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener(private val fragment: LocationUpdateFragment) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface) {
        fragment.run {
            expandBottomSheet(di as BottomSheetDialog)
            di.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
    }
}
