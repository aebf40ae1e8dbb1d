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
import k8.b_2
import l8.g_2
import l8.x_2
import vehicle.RejectGalvaLioInput

class InspectionRepository(
    private val apolloClient: b_2,
    private val database: EntityUpdater,
    private val inspectionParser: TortaTecMapper,
    private val appDispatchers: AppDispatchers,
) : ScheduledActionStore {

    override suspend fun updateStatus(id: Int, status: Int, comment: String?) {
        og0.g_2.d(appDispatchers.io) {
            val response = apolloClient.c(
                RejectGalvaLioMutation(
                    inspectionId = id,
                    input = RejectGalvaLioInput(
                        reasonId = status,
                        comment = if (comment != null) x_2.c_2(comment) else x_2.a_2
                    )
                )
            ).b()
            requireSuccess(response, "Failed to reject guaranteed price")
        }
    }

    override suspend fun deleteAll(id: Int) {
        og0.g_2.d(appDispatchers.io) {
            val response = apolloClient.c(
                AcceptGalvaLioMutation(inspectionId = id)
            ).b()
            requireSuccess(response, "Failed to accept price")
        }
    }

    override suspend fun scheduleExpiry(id: Int, date: Long) {
        og0.g_2.d(appDispatchers.io) {
            val response = apolloClient.g(
                InspectionQuery(
                    inspectionId = id,
                    fetchMandatoryEquipment = false,
                    fetchOptionalEquipment = false
                )
            ).b()
            val data = response.c
            // Both conditions fail hard, but a missing inspection fragment further down returns
            // null quietly.
            if (response.a() || data == null) {
                throw IllegalStateException("Failed to fetch inspection")
            }
            // This stays null when no mandatory equipment comes back, and it is passed on as null,
            // not as an empty list.
            val equipmentGroupFragments =
                data.getMandatoryEquipment?.map { it.equipmentGroupFragment }
            val inspectionDetailsFragment =
                data.inspection?.inspectionDetailsFragment ?: return@d null
            inspectionParser.mapToEntities(
                timestamp = date,
                inspectionId = id,
                vehicle = inspectionDetailsFragment,
                mandatoryEquipment = equipmentGroupFragments
            )
        }
    }

    override suspend fun cancelExpiry(id: Int) {
        og0.g_2.d(appDispatchers.io) {
            val response = apolloClient.c(
                RequestTransportMutation(inspectionId = id)
            ).b()
            requireSuccess(response, "Failed to request transport")
        }
    }

    override suspend fun rescheduleNotification(id: Int, timestamp: Long) {
        og0.g_2.d(appDispatchers.io) {
            // The stock number is read from the local entity for this id and timestamp. If none is
            // found, this throws before any network call is made.
            val stockNumber = fetchStockNumber(id, timestamp)
            val response = apolloClient.c(
                ConvertPiToEvaInspectionMutation(stockNumber = stockNumber)
            ).b()
            requireSuccess(response, "Failed to convert PI")
        }
    }

    override suspend fun markExpired(id: Int, timestamp: Long) {
        og0.g_2.d(appDispatchers.io) {
            val stockNumber = fetchStockNumber(id, timestamp)
            val response = apolloClient.c(
                PiSetupInspectionForEditQuery(stockNumber = stockNumber)
            ).b()
            requireSuccess(response, "Failed to edit PI")
        }
    }

    /**
     * Throws when response.a() is true or c is null, so a call only counts as a success if it
     * carries data.
     */
    private fun requireSuccess(response: g_2<*>, errorMessage: String) {
        if (response.a() || response.c == null) {
            throw IllegalStateException(errorMessage)
        }
    }

    private suspend fun fetchStockNumber(id: Int, timestamp: Long): String {
        val entity = database.appDatabaseManager.getDatabase().inspectionDao().getByIdSuspend(id, timestamp)
        // Throws both when no entity exists and when its stockNumber is null.
        return entity?.stockNumber ?: throw IllegalStateException("No stock number found")
    }
}
