/*
 * Turns one page of an inspections list response into appointment rows. It stores the paging state
 * on the shared EvaluationRequestHelper, maps each inspection together with its branch's VAT id,
 * and runs an AppointmentWriteTask through runInTransaction.
 */
package app.counter.data

import app.data.db.EntityUpdater
import app.graphql.InspectionsListQuery
import app.util2.orFalse
import com.apollographql.apollo3.api.ApolloResponse as g_2

class EvaluationResponseHandler(
    val database: EntityUpdater,
    private val requestHelper: EvaluationRequestHelper,
    private val evaluationResponseMapper: AppointmentMapper,
) {
    fun applyResponse(response: g_2<InspectionsListQuery.Data>, clearFirst: Boolean) {
        val data = response.c
        val inspections = data?.inspectionsV2

        val pageInfo = inspections?.pageInfo
        requestHelper.enabled = pageInfo?.hasNextPage.orFalse()
        requestHelper.responseId = pageInfo?.endCursor

        // blockingFirst holds the calling thread until the branch list emits once; an inspection
        // whose branch id is not stored gets a null VAT id.
        val branches = database.local.branches().getAllBranches()
            .blockingFirst()
        // branch id -> vat
        val branchVatIds =
            branches.associate { it.id to it.vat }

        // With no data or no list this is empty, so a clearFirst call only clears the table.
        val inspectionEntities = inspections?.inspections?.map { inspection ->
            val vatId = branchVatIds[inspection.inspectionFragment.branch.id]

            evaluationResponseMapper.toEntity(inspection.inspectionFragment, vatId)
        }.orEmpty()
        val task = AppointmentWriteTask(clearFirst, this, inspectionEntities)

        database.local.runInTransaction(task)
    }
}
