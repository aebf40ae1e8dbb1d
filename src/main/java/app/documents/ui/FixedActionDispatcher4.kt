/*
 * A no-argument callback that dispatches UploadCompletedEvent to the held view model each time it
 * runs.
 */
package app.documents.ui

import app.invoice2.PurchaseDocumentsViewModel
import app.invoice2.UploadCompletedEvent

class FixedActionDispatcher4(

        val dispatcher: PurchaseDocumentsViewModel

) : () -> Unit {
    override fun invoke() {
        dispatcher.dispatchAction(UploadCompletedEvent)
    }

}
