/*
 * A no-argument callback that dispatches ClearStatusEvent to the held view model each time it
 * runs.
 */
package app.documents.ui

import app.invoice2.ClearStatusEvent
import app.invoice2.PurchaseDocumentsViewModel

class FixedActionDispatcher6(

        val dispatcher: PurchaseDocumentsViewModel

) : () -> Unit {
    override fun invoke() {
        dispatcher.dispatchAction(ClearStatusEvent)
    }

}
