/*
 * A suspending callback over bottom sheet values that dispatches SaveInvoiceEvent to the view
 * model only when it receives Hidden; every other sheet value it is given does nothing.
 */
package app.documents.ui

import androidx.compose.material.ExperimentalMaterialApi
import app.invoice2.PurchaseDocumentsViewModel
import app.invoice2.SaveInvoiceEvent
import androidx.compose.material.ModalBottomSheetValue as o3_2

@OptIn(ExperimentalMaterialApi::class)
internal class HiddenStateCollector(

        val viewModel: PurchaseDocumentsViewModel

) : suspend (o3_2) -> Unit {
    override suspend fun invoke(state: o3_2) {
        if (state == o3_2.Hidden) {
            viewModel.dispatchAction(SaveInvoiceEvent)
        }

    }

}
