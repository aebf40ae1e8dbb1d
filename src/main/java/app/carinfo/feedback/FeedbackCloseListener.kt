/*
 * Closes the feedback dialog whenever the view this listener is attached to is clicked.
 */
package app.carinfo.feedback

import android.view.View
import com.brisavia.purchaseapp.solrira.ui.inappreview.feedback.InAppReviewFeedbackDialog

class FeedbackCloseListener(private val dialog: InAppReviewFeedbackDialog) : (View) -> Unit {

    override fun invoke(it: View) {
        dialog.close()
    }
}
