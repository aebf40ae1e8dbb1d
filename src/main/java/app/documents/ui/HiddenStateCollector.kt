package app.documents.ui

import app.invoice2.PurchaseDocumentsViewModel
import app.invoice2.SaveInvoiceEvent
import l1.o3_2

/**
 * Saves the invoice whenever the collected sheet state becomes Hidden.
 */
class HiddenStateCollector(

        val viewModel: PurchaseDocumentsViewModel

) : suspend (o3_2) -> Unit {
    override suspend fun invoke(state: o3_2) {
        // Other states are ignored, so only closing the sheet triggers a save.
        if (state == o3_2.Hidden) {
            viewModel.dispatchAction(SaveInvoiceEvent)
        }

    }

}
