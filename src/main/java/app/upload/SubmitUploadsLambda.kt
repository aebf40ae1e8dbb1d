/*
 * Turns the documents stored for one site and timestamp into PurchaseDoc inputs. It sends them in
 * a single mutation and returns true only when the response has no errors.
 */
package app.upload

import app.inspection.graphql.SubmitBrivaVikMutation
import com.apollographql.apollo3.api.Optional
import brivavik.PurchaseDoc
import brivavik.PurchaseDocType
import brivavik.BrivaVikDataInput
import java.util.Date

class SubmitUploadsLambda
    (private val owner: DocumentUploadRepository,
     private val siteId: Int,
     private val timestamp: Long) {

    suspend operator fun invoke(): Boolean {
        val docs = owner.getDocuments(siteId, timestamp)
        val client = owner.apolloClient

        val brivaVik: List<PurchaseDoc> = docs.map {
            val name = it.name.trim()
            // type can be null here; a null type takes the else branches, so no invoice fields are
            // sent.
            val type = PurchaseDocType.values().firstOrNull { p ->
                p.name == it.documentType
            }
            // Invoice date and number are only sent for invoices.
            val invoiceDate = when (type) {
                // An invoice without a date throws while mapping, so the mutation is never sent.
                PurchaseDocType.INVOICE -> Optional.Present(
                    DocumentUploadRepository.DATE_FORMAT.format(Date(it.invoiceDate ?: error("No invoice date")))
                )
                else -> Optional.Absent
            }
            val number = when (type) {
                // A missing invoice number is sent as Absent instead of failing.
                PurchaseDocType.INVOICE -> it.invoiceNumber?.let { value -> Optional.Present(value) } ?: Optional.Absent
                else -> Optional.Absent
            }
            // The same lookup as type, but here an unmatched document type throws.
            val docType = PurchaseDocType.values().firstOrNull { p ->
                p.name == it.documentType
            } ?: error("")
            // Each document must already have an upload URL; otherwise the whole submission
            // throws.
            val key = it.uploadUrl ?: error("No upload URL found!")
            PurchaseDoc(name, invoiceDate, number, docType, key)
        }
        val input = BrivaVikDataInput(brivaVik)
        val response = client
            .mutation(SubmitBrivaVikMutation(siteId, input))
            .execute()
        return !response.hasErrors()
    }
}
