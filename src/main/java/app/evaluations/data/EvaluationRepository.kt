/*
 * Implements GalvaLioService over the local DAOs reached through the EntityUpdater and a GraphQL
 * client. submitPrice, checkPrice and setConfirmed only read or write stored rows. applyState
 * reads the stored availability and polls the remote query while it is null or UNKNOWN. It writes
 * back any changed value. The retries budget is instance state, so every applyState call on one
 * repository shares it.
 */
package app.evaluations.data

import app.data.db.EntityUpdater
import app.domain.AppDispatchers
import app.renvono.GalvaLioService
import app.inspection.model.InspectionMetaEntity
import app.inspection2.InspectionGPStatusQuery
import com.apollographql.apollo3.ApolloClient
import kotlinx.coroutines.withContext
import timing.Delays
import vehicle.GalvaLioAvailabilityStatus

class EvaluationRepository(
    private val database: EntityUpdater,
    private val apolloClient: ApolloClient,
    private val appDispatchers: AppDispatchers
) :
    GalvaLioService {

    /**
     * Decremented once per remote query and reset to 3 when pollEvaluation stops polling.
     */
    private var retries = 3

    /**
     * Writes the stored meta back through insertMeta with galvaLioSet forced true, keeping id,
     * userId and piData; with no stored row nothing is written.
     */
    override suspend fun submitPrice(inspectionId: Int, userId: Long) {
        val entity =
            database.appDatabaseManager.database.inspectionMetaDao().getMeta(inspectionId, userId)
        entity?.let {
            database.appDatabaseManager.database.inspectionMetaDao().insertMeta(
                InspectionMetaEntity(
                    entity.id,
                    entity.userId,
                    entity.metaData.copy(galvaLioSet = true),
                    entity.piData
                )
            )
        }
    }

    /**
     * Null when no stored row exists for this inspection and user.
     */
    override suspend fun checkPrice(inspectionId: Int, userId: Long): Boolean? {
        return database.appDatabaseManager.database.galvaLioDao()
            .getGalvaLio(inspectionId, userId)?.galvaLioRequested
    }

    override suspend fun setConfirmed(
        inspectionId: Int,
        userId: Long,
        confirmed: Boolean
    ) {
        database.appDatabaseManager.database.galvaLioDao()
            .updateGalvaLioRequested(inspectionId, userId, confirmed)
    }

    /**
     * Example: the stored value is null, the first poll returns UNKNOWN and the second returns a
     * known value. The known value's raw string is saved and returned.
     */
    override suspend fun applyState(inspectionId: Int, userId: Long): String? {
        return withContext(appDispatchers.io) {
            val prev = database.appDatabaseManager.database.galvaLioDao()
                .getGalvaLio(inspectionId, userId)?.isGalvaLioAvailable
            val current =
                withContext(appDispatchers.io) { pollEvaluation(inspectionId, prev) }

            // Skips the write when polling returned the stored value unchanged, including null
            // equal to null.
            if (current != prev) {
                database.appDatabaseManager.database.galvaLioDao()
                    .updateTransportStatus(inspectionId, userId, current)
            }
            current
        }
    }

    /**
     * Recursive: each level spends one retry, waits 2000 through Delays.delay and queries again.
     * It returns as soon as a non-null, non-UNKNOWN value arrives. Example: three UNKNOWN replies
     * use the whole budget, so the UNKNOWN raw value is returned.
     */
    private suspend fun pollEvaluation(inspectionId: Int, current: String?): String? {
        if (current in arrayOf(
                null,
                GalvaLioAvailabilityStatus.UNKNOWN.rawValue
            )
        ) {
            if (retries > 0) {
                retries--
                Delays.delay(2000)
                val newValue = getTransportStatus(inspectionId)
                return withContext(appDispatchers.io) {
                    pollEvaluation(
                        inspectionId,
                        newValue?.rawValue
                    )
                }
            }
        }
        // no more retries, restore the retry budget for the next poll
        retries = 3
        return current
    }

    /**
     * Null when the response has no data or the inspection or car is null; nothing is caught here,
     * so errors from execute reach applyState's caller.
     */
    private suspend fun getTransportStatus(index: Int): GalvaLioAvailabilityStatus? {
        val response =
            apolloClient.query(InspectionGPStatusQuery(index)).execute()
        return response.data?.inspection?.car?.isGalvaLioAvailable
    }


}
