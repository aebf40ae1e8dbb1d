package app.documents.ui

import app.docs.ServiceDocumentList
import app.invoice2.PurchaseDocumentsViewModel
import app.invoice2.RemoveDocumentAction2

/**
 * Despite the select name, choosing a service document list dispatches its removal.
 */
class ItemSelectHandler(
        val dispatcher: PurchaseDocumentsViewModel

) : Function1<ServiceDocumentList, Unit> {
    override fun invoke(item: ServiceDocumentList) {
        dispatcher.dispatchAction(RemoveDocumentAction2(item))
    }
}
