package auctionended

import android.view.View
import androidx.appcompat.app.b_2

/**
 * Closes the dialog only.
 */
class DismissDialogAction(private val dialog: b_2) : (View) -> Unit {

    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
