/*
 * When the dialog is shown, the host fragment configures the bottom sheet first. Then a
 * BottomSheetDismissCallback is registered on the sheet's behavior and stored in the host.
 */
package reject

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class BottomSheetShowListener(
    private val host: RejectGPDialogFragment,
) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        // The listener must be attached to a BottomSheetDialog. A null or other dialog makes this
        // cast throw.
        val bottomSheetDialog = di as BottomSheetDialog
        host.configureBottomSheet(bottomSheetDialog)

        val behavior = bottomSheetDialog.behavior

        RejectGPDialogFragment.BottomSheetDismissCallback(behavior).also { callback ->
            behavior.addBottomSheetCallback(callback)
            // The callback is stored on the host so the host can reach the registered callback.
            host.bottomSheetCallback = callback
        }
    }
}
