/*
 * Wraps a flow of raw purchase-document records and turns each emitted record into one view-data
 * value. For every record, each document entity is sorted by its type name into an invoice list or
 * a supporting-document list, and drafts are dropped. The optional upload status is rebuilt with
 * its state name resolved to an enum and its progress parsed from JSON. Nothing is shared between
 * emissions, and an unknown type or state name throws and ends the collection.
 */
package app.documents

import app.docs.DocumentType
import app.docs.Invoice
import app.docs.PurchaseDocuments
import app.docs.SupportingDocument
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.invoice.JsonDateUtils
import app.invoice.PurchaseDocumentsData
import app.invoice2.PurchaseDocumentsViewData
import com.google.gson.Gson
import java.util.Date
import upload.UploadProgress
import upload.UploadState
import upload.UploadStatus

class InvoiceDetailFlow(
    private val upstream: Flow<PurchaseDocumentsData>,
    private val useCase: ObserveInvoiceDetailUseCase
) : Flow<PurchaseDocumentsViewData> {
    /**
     * Every call to collect starts a new upstream collection, so each collector gets its own
     * independent stream of mapped values.
     */
    override suspend fun collect(collector: FlowCollector<PurchaseDocumentsViewData>) {
        upstream.collect(object : FlowCollector<PurchaseDocumentsData> {
            override suspend fun emit(value: PurchaseDocumentsData) {
                // The lists are created fresh for each record, so entries never carry over to the
                // next emission; entity order within each type is kept.
                val invoices = mutableListOf<Invoice>()
                val ixvoNo = mutableListOf<SupportingDocument>()
                for (entity in value.documents) {
                    // The entity's type string must match an enum name exactly and
                    // case-sensitively; for example "INVOICE" matches but "invoice" does not, and
                    // a miss throws IllegalStateException.
                    when (DocumentType.values().firstOrNull { it.name == entity.type } ?: error("")) {
                        DocumentType.INVOICE -> {
                            // A null number becomes an empty string, and both validity flags are
                            // set to true whatever the content.
                            val number = entity.number.orEmpty()
                            invoices.add(
                                Invoice(
                                    id = entity.id,
                                    number = number,
                                    date = entity.validDate?.let {
                                        // validDate is turned into epoch milliseconds with toLong
                                        // and formatted with the shared dateFormat; a null
                                        // validDate yields an empty string.
                                        JsonDateUtils.dateFormat.format(
                                            Date(
                                                it.toLong()
                                            )
                                        )
                                    }.orEmpty(),
                                    name = entity.name,
                                    isValidDate = true,
                                    isValidNumber = true
                                )
                            )
                        }

                        // drafts are not in this list: the repository observes the non-draft documents
                        DocumentType.INVOICE_DRAFT -> Unit
                        DocumentType.SERVICE_DOCUMENT -> {
                            ixvoNo.add(
                                SupportingDocument(
                                    id = entity.id,
                                    name = entity.name,
                                )
                            )
                        }
                    }
                }
                // Both lists may be empty when the record has no invoices or service documents; a
                // value is still emitted.
                val documents = PurchaseDocuments(invoices, ixvoNo)
                val uploadStatus = value.uploadStatus?.let {
                    // This is built only when the record carries an upload status. The state name
                    // must match an UploadState exactly or error throws, and progress is
                    // deserialized from its JSON string by a new Gson instance each time.
                    UploadStatus(
                        id = it.id,
                        state = UploadState.values().firstOrNull { state -> state.name == it.state } ?: error(""),
                        progress = Gson().fromJson(it.progress, UploadProgress::class.java)
                    )
                }
                // Exactly one view-data value is emitted per upstream record, and this suspends
                // until the downstream collector has handled it.
                collector.emit(
                    PurchaseDocumentsViewData(
                        documents = documents,
                        uploadStatus = uploadStatus
                    )
                )
            }
        })
    }
}
