/*
 * Click action that closes the given alert dialog and does nothing else.
 */
package auctionended

import android.view.View
import androidx.appcompat.app.AlertDialog

class CancelDialogAction(
    private val dialog: AlertDialog,
) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
