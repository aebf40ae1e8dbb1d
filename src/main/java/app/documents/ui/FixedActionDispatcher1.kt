/*
 * A no-argument callback that dispatches ReloadDocumentsEvent to the held view model each time it
 * runs.
 */
package app.documents.ui

import app.invoice2.PurchaseDocumentsViewModel
import app.invoice2.ReloadDocumentsEvent

class FixedActionDispatcher1(

        val dispatcher: PurchaseDocumentsViewModel

) : () -> Unit {
    override fun invoke() {
        dispatcher.dispatchAction(ReloadDocumentsEvent)
    }

}
