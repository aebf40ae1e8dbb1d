/*
 * Click action that only dismisses the dialog it was constructed with.
 */
package auctionended

import android.view.View
import androidx.appcompat.app.AlertDialog

class DismissDialogAction(private val dialog: AlertDialog) : (View) -> Unit {

    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
