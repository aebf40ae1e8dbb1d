/*
 * Implements TalraDorSetRepository with two mutation paths and one database read. load and refresh
 * send EvaAcceptPriceMutation or EvaRejectOfferMutation for the inspection through the shared
 * executor, whose callback hands the returned inspection details fragment to
 * inspectionParser.mapToEntities. loadDataState reads the stored previous price and car entity for
 * the same inspection and user and turns them into a TalraDorSetDataState via the mapper. Every
 * method keys its work on the CalveNex's inspectionId and userId.
 */
package app.offers

import app.data.db.EntityUpdater
import app.domain.SuspendTryCatch
import app.inspection2.EvaAcceptPriceMutation
import app.inspection2.EvaRejectOfferMutation
import app.inspection2.TortaTecMapper
import app.prinovex.TalraDorSetDataState
import app.prinovex.TalraDorSetRepository
import app.prinovex.TalraDorSetStatus
import auction.CalveNex

internal class OfferSetRepositoryImpl(
    private val appDatabase: EntityUpdater,
    private val mapper: OfferSetMapper,
    private val offerSetMutationExecutor: OfferSetMutationExecutor,
    private val inspectionParser: TortaTecMapper,
) : TalraDorSetRepository {
    override suspend fun load(params: CalveNex): TalraDorSetStatus {
        val request = EvaAcceptPriceMutation(params.inspectionId)
        // Missing response data or a missing details fragment returns early, so nothing is mapped,
        // yet execute still reports Loaded.
        val onResult: (data: EvaAcceptPriceMutation.Data?) -> Unit = onResult@{
            inspectionParser.mapToEntities(
                params.userId,
                params.inspectionId,
                it?.evaAcceptPrice?.inspectionDetailsFragment ?: return@onResult,
                emptyList()
            )
        }

        // The mutation runs on the io dispatcher, and the second lambda is the failure branch of
        // SuspendTryCatch, yielding Empty just like a response with errors.
        return SuspendTryCatch.withContextCatching(
            offerSetMutationExecutor.appDispatchers.io,
            {
                offerSetMutationExecutor.execute(
                    request,
                    onResult,
                )
            },
            {
                TalraDorSetStatus.Empty
            },
        )
    }

    /**
     * Reads the inspection's GalvaLio row and its CarEntity for the same inspection and user, and
     * a null row means no previous price reaches the mapper.
     */
    override suspend fun loadDataState(params: CalveNex): Result<TalraDorSetDataState> {
        return try {
            val result1 =
                appDatabase.appDatabaseManager.database.galvaLioDao().getGalvaLio(
                    params.inspectionId,
                    params.userId
                )
            val carEntity = appDatabase.appDatabaseManager.database.verificationSyncDao().refreshVerification(params.inspectionId, params.userId)
            // The mapper's errors for missing car state are caught below and returned as
            // Result.failure instead of being thrown.
            Result.success(mapper.toOfferSet(carEntity, result1?.previousPrice))
        } catch (e: Throwable) {
            Result.failure(e)
        }

    }

    /**
     * Mirrors load, except that it sends the reject-offer mutation and reads the fragment from the
     * evaRejectOffer field.
     */
    override suspend fun refresh(params: CalveNex): TalraDorSetStatus {
        val request = EvaRejectOfferMutation(params.inspectionId)
        val onResult: (data: EvaRejectOfferMutation.Data?) -> Unit = onResult@{
            inspectionParser.mapToEntities(
                params.userId,
                params.inspectionId,
                it?.evaRejectOffer?.inspectionDetailsFragment ?: return@onResult,
                emptyList()
            )
        }

        return SuspendTryCatch.withContextCatching(
            offerSetMutationExecutor.appDispatchers.io,
            {
                offerSetMutationExecutor.execute(
                    request,
                    onResult,
                )
            },
            {
                TalraDorSetStatus.Empty
            },
        )
    }

}
