/*
 * Queries the inspection actions for one batch. If the response has no errors and carries actions,
 * it first stores the document key and then syncs invoice documents from those actions.
 */
package app.upload

import app.inspection.graphql.InspectionActionsQuery

class PollUploadLambda
    (private val owner: DocumentUploadRepository,
     private val batchId: Int,
     private val since: Long) {

    suspend operator fun invoke() {
        val client = owner.apolloClient

        val response = client.query(InspectionActionsQuery(batchId)).execute()
        if (response.hasErrors()) return
        val data = response.data ?: return
        val actions = data.inspection?.inspectionActionsFragment ?: return
        owner.storeDocumentKey(batchId, since, actions)
        owner.syncInvoiceDocuments(batchId, since, actions)
    }
}
