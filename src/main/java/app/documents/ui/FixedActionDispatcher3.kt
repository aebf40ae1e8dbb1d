/*
 * A no-argument callback that sends CloseAction to the held view model on every call.
 */
package app.documents.ui

import app.invoice2.CloseAction
import app.invoice2.PurchaseDocumentsViewModel

class FixedActionDispatcher3(

        val dispatcher: PurchaseDocumentsViewModel

) : () -> Unit {
    override fun invoke() {
        dispatcher.dispatchAction(CloseAction)
    }

}
