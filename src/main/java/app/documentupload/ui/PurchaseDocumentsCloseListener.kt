package app.documentupload.ui

import android.view.View
import com.brisavia.purchaseapp.featureevaluationdocumentupload.ui.host.PurchaseDocumentsActivity

/**
 * Click handler for the close control; it first lets the screen's navigator handle back
 * navigation.
 */
class PurchaseDocumentsCloseListener(
    private val activity: PurchaseDocumentsActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Close the screen only when the navigator has nothing to go back to
        val navigator = activity.navigator.value
        // A null navigator means nothing happens at all, and the activity is not finished either.
        if (navigator != null && !navigator.navigateUp()) {
            activity.finish()
        }
    }
}
