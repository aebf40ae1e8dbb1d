/*
 * A callback taking a supporting document that dispatches RemoveDocumentAction2 wrapping it to the
 * held view model, once per call.
 */
package app.documents.ui

import app.docs.SupportingDocument
import app.invoice2.PurchaseDocumentsViewModel
import app.invoice2.RemoveDocumentAction2

class ItemSelectHandler(
        val dispatcher: PurchaseDocumentsViewModel

) : Function1<SupportingDocument, Unit> {
    override fun invoke(item: SupportingDocument) {
        dispatcher.dispatchAction(RemoveDocumentAction2(item))
    }
}
