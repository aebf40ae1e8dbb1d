package auctionended

import android.view.View
import androidx.appcompat.app.b_2

/**
 * Closes the dialog without tracking or starting a request.
 */
class CancelDialogAction(
    private val dialog: b_2,
) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
