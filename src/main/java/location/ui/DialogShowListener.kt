/*
 * On show, casts the dialog to BottomSheetDialog, throwing for any other type, has the fragment
 * expand it, then makes its window pan for the keyboard, skipped when there is no window.
 */
package location.ui

import android.content.DialogInterface
import android.view.WindowManager
import com.brisavia.purchaseapp.featurelocation.ui.create.CreateLocationFragment
import com.google.android.material.bottomsheet.BottomSheetDialog

class DialogShowListener(
    val fragment: CreateLocationFragment
) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        val fragment = fragment
        val dialog = dialogInterface as BottomSheetDialog
        fragment.expandBottomSheet(dialog)
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }
}
