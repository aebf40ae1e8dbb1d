/*
 * A no-argument callback, typed as Function0, that sends SubmitAction to the held view model per
 * call.
 */
package app.documents.ui

import app.invoice2.PurchaseDocumentsViewModel
import app.invoice2.SubmitAction

class FixedActionDispatcher5(
        val dispatcher: PurchaseDocumentsViewModel

) : Function0<Unit> {
    override fun invoke() {
        dispatcher.dispatchAction(SubmitAction)
    }
}
