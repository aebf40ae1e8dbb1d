/*
 * A no-argument callback that sends DismissAction2 to the held view model on every call.
 */
package app.documents.ui

import app.invoice2.DismissAction2
import app.invoice2.PurchaseDocumentsViewModel

class FixedActionDispatcher2(

        val dispatcher: PurchaseDocumentsViewModel

) : () -> Unit {
    override fun invoke() {
        dispatcher.dispatchAction(DismissAction2)
    }

}
