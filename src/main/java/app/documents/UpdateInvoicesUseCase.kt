/*
 * Turns purchase invoices and documents into drafts and sends them to the sync service in one
 * batch, invoices first and then documents.
 */
package app.documents

import app.docs.DocumentSyncService
import app.docs.PurchaseDocuments
import app.invoice.JsonDateUtils
import app.data.db.entity.DocumentDraft
import app.usecase.ParamSuspendProducer
import app.invoice2.invoiceId

class UpdateInvoicesUseCase(
    private val mapper: JsonDateUtils,
    private val repository: DocumentSyncService
): ParamSuspendProducer<PurchaseDocuments, Unit>() {
    override suspend fun produce(purchaseDocuments: PurchaseDocuments){
        val documentUpdates = arrayListOf<DocumentDraft>()
        purchaseDocuments.invoices.forEach { invoice ->
            val invoiceId = invoice.invoiceId ?: throw IllegalStateException("Updating invoice without Id")
            val number = invoice.number
            // Null, empty or whitespace-only dates give a null timestamp instead of being parsed;
            // other dates become the parsed date's time value.
            val timestamp = invoice.date?.takeIf { it.trim().isNotEmpty() }?.let { dateStr ->
                val date = JsonDateUtils.dateFormat.parse(dateStr)
                date?.time
            }

            documentUpdates.add(
                DocumentDraft(
                        id = invoiceId,
                        number = number,
                        timestamp = timestamp,
                )
            )
        }
        // Plain documents carry only their id, with number and timestamp sent as null.
        purchaseDocuments.documents.forEach { document ->
            val documentId = document?.id ?: throw IllegalStateException("Updating document without Id")
            documentUpdates.add(
                DocumentDraft(
                    id = documentId,
                    number = null,
                    timestamp = null,
                )
            )
        }
        repository.syncItems(documentUpdates)
    }
}
