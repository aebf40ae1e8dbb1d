/*
 * On show, sets the keyboard to pan the window, then has the host fragment expand the sheet.
 */
package app.address

import android.content.DialogInterface
import android.view.WindowManager
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class BottomSheetShowListener(private val host: FindAddressFragment) :
    DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        // Throws ClassCastException if attached to a non-BottomSheetDialog.
        val bottomSheetDialog = di as BottomSheetDialog
        bottomSheetDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        host.expandBottomSheet(bottomSheetDialog)
    }
}
