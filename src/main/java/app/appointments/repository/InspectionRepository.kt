/*
 * Implements ScheduledActionStore by running every method on the IO dispatcher and issuing one
 * Apollo GraphQL operation per call. Five of the six methods pass the response to requireSuccess,
 * which turns errors or missing data into an IllegalStateException. scheduleExpiry makes the same
 * check inline, then hands the fetched fragments to the mapper. rescheduleNotification and
 * markExpired first read a stock number from the local inspection DAO, so a row for that id and
 * timestamp must already be stored.
 */
package app.appointments.repository

import app.data.db.EntityUpdater
import app.domain.AppDispatchers
import app.inspection2.AcceptGalvaLioMutation
import app.inspection2.ConvertPiToEvaInspectionMutation
import app.inspection2.InspectionQuery
import app.inspection2.TortaTecMapper
import app.inspection2.PiSetupInspectionForEditQuery
import app.inspection2.RejectGalvaLioMutation
import app.inspection2.RequestTransportMutation
import inspection.items.ScheduledActionStore
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import vehicle.RejectGalvaLioInput
import kotlinx.coroutines.withContext

class InspectionRepository(
    private val apolloClient: ApolloClient,
    private val database: EntityUpdater,
    private val inspectionParser: TortaTecMapper,
    private val appDispatchers: AppDispatchers,
) : ScheduledActionStore {

    override suspend fun updateStatus(id: Int, status: Int, comment: String?) {
        // Both the network call and the check run inside this block; an exception thrown here
        // propagates out of withContext to the suspended caller.
        withContext(appDispatchers.io) {
            val response = apolloClient.mutation(
                RejectGalvaLioMutation(
                    inspectionId = id,
                    data = RejectGalvaLioInput(
                        reasonId = status,
                        comment = if (comment != null) Optional.Present(comment) else Optional.Absent
                    )
                )
            ).execute()
            requireSuccess(response, "Failed to reject guaranteed price")
        }
    }

    override suspend fun deleteAll(id: Int) {
        withContext(appDispatchers.io) {
            val response = apolloClient.mutation(
                AcceptGalvaLioMutation(inspectionId = id)
            ).execute()
            requireSuccess(response, "Failed to accept price")
        }
    }

    override suspend fun scheduleExpiry(id: Int, date: Long) {
        withContext(appDispatchers.io) {
            val response = apolloClient.query(
                InspectionQuery(
                    inspectionId = id,
                    withAuctionData = false,
                    withDirectAuctionSoldData = false
                )
            ).execute()
            val data = response.data
            // The check is inline rather than through requireSuccess because the non-null data is
            // read again below.
            if (response.hasErrors() || data == null) {
                throw IllegalStateException("Failed to fetch inspection")
            }
            // A null getMandatoryEquipment list is passed on to the mapper as null equipmentInfo.
            val equipmentGroupFragments =
                data.getMandatoryEquipment?.map { it.equipmentGroupFragment }
            // With no inspection fragment the block ends early with null, so no mapping happens
            // and the method still returns normally.
            val inspectionDetailsFragment =
                data.inspection?.inspectionDetailsFragment ?: return@withContext null
            inspectionParser.mapToEntities(
                userId = date,
                inspectionId = id,
                inspectionInfo = inspectionDetailsFragment,
                equipmentInfo = equipmentGroupFragments
            )
        }
    }

    override suspend fun cancelExpiry(id: Int) {
        withContext(appDispatchers.io) {
            val response = apolloClient.mutation(
                RequestTransportMutation(inspectionId = id)
            ).execute()
            requireSuccess(response, "Failed to request transport")
        }
    }

    override suspend fun rescheduleNotification(id: Int, timestamp: Long) {
        withContext(appDispatchers.io) {
            // If no stock number is stored, fetchStockNumber throws before any mutation is sent.
            val stockNumber = fetchStockNumber(id, timestamp)
            val response = apolloClient.mutation(
                ConvertPiToEvaInspectionMutation(stockNumber = stockNumber)
            ).execute()
            requireSuccess(response, "Failed to convert PI")
        }
    }

    override suspend fun markExpired(id: Int, timestamp: Long) {
        withContext(appDispatchers.io) {
            val stockNumber = fetchStockNumber(id, timestamp)
            val response = apolloClient.query(
                PiSetupInspectionForEditQuery(stockNumber = stockNumber)
            ).execute()
            // The query result is used only for this check; its data is not read or returned.
            requireSuccess(response, "Failed to edit PI")
        }
    }

    /**
     * Throws when the response has errors or no data, so a call only counts as a success if it
     * carries data.
     */
    private fun requireSuccess(response: ApolloResponse<*>, errorMessage: String) {
        if (response.hasErrors() || response.data == null) {
            throw IllegalStateException(errorMessage)
        }
    }

    private suspend fun fetchStockNumber(id: Int, timestamp: Long): String {
        val entity = database.appDatabaseManager.database.inspectionDao().getByIdSuspend(id, timestamp)
        // A missing row and a row with a null stockNumber both end in the same exception.
        return entity?.stockNumber ?: throw IllegalStateException("No stock number found")
    }
}
