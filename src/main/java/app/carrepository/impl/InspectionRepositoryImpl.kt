/*
 * Submits a VIN through the MSISubmitVinMutation GraphQL mutation in two variants and turns the
 * reply into a successful NetworkResult<VinResult>. submitVin first reads the stored license plate
 * for the inspection and user and sends it with the mutation, while observeInspections sends the
 * branch id and no plate. Both variants pass the Apollo response through mapResponse, which turns
 * GraphQL errors or missing details into SubmitVinException. They then run mapDestination for the
 * user and the returned inspection id before building the result. The source type is matched by
 * enum name with an UNKNOWN fallback, and the VinResult flag is true when the model has no make.
 */
package app.carrepository.impl

import app.data.db.EntityUpdater
import app.data.db.databaseProvider
import app.rx.rxIo
import app.domain.NetworkResult
import app.domain.NetworkState
import app.graphql.operations.MSISubmitVinMutation
import app.inspection.state.InspectionDestinationMapper
import app.inspection13.InspectionParams
import app.params.FetchInspectionParams
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import com.brisavia.purchaseapp.db.cardetails.models.AdditionalInfoEntity
import com.brisavia.purchaseapp.featureevaluation.api.InspectionSourceType
import com.brisavia.purchaseapp.featureevaluation.api.SubmitVinException
import inspection.vin.VinInspectionRepository
import inspection.vin.VinResult
import io.reactivex.Maybe
import io.reactivex.Observable
import javax.inject.Inject
import vehicle.graphql.InspectionDetailsFragment

class InspectionRepositoryImpl @Inject constructor(
    private val apolloClient: ApolloClient,
    private val appDatabase: EntityUpdater,
    private val inspectionRepository: InspectionDestinationMapper,

    ) : VinInspectionRepository {
    override fun submitVin(params: InspectionParams.VinParams): Observable<NetworkResult<VinResult>> {
        val inspectionId = params.inspectionId
        val userId = params.userId

        // When no row exists or the read fails, a new entity for the same inspection and user
        // stands in, so the mutation is still sent with that entity's plate, which the extractor
        // turns into empty text if it is null.
        return appDatabase.databaseProvider.database.additionalInfoDao().observeAdditionalInfo(inspectionId, userId)
            .switchIfEmpty(Maybe.just(AdditionalInfoEntity(inspectionId, userId)))
            .onErrorReturn {
                AdditionalInfoEntity(inspectionId, userId)
            }.map(AdditionalInfoTextExtractor)
            .toObservable()
            .flatMap {
                // The plate is always sent as Present, even when it is an empty string; branch and
                // the unnamed second argument are Absent in this variant.
                apolloClient.mutation(
                    MSISubmitVinMutation(
                        vin = params.vin,
                        Optional.Absent,
                        branch = Optional.Absent,
                        inspectionId = Optional.Present(params.inspectionId),
                        externalId = Optional.Present(params.internalNumber),
                        licensePlate = Optional.Present(it)
                    )
                )
                    .rxIo()
                    .toObservable()
            }
            .mapResponse(ResponseDetailsExtractor)
            .flatMap { details ->
                val params = FetchInspectionParams(userId, details.inspectionId)
                // mapDestination's own value is dropped and the details are passed on for each
                // item it emits, so if it completes empty no result is emitted, and if it fails
                // the whole submission fails.
                inspectionRepository.mapDestination(params)
                    .map {
                        details
                    }
            }
            .map {
                val modelFragment = it.vehicle?.vehicleFragment?.model?.modelFragment
                // The match against constant names is exact and case-sensitive; a raw value with
                // no matching constant gives UNKNOWN.
                val sourceType = InspectionSourceType
                    .values()
                    .firstOrNull { type -> type.name == it.sourceType.rawValue } ?: InspectionSourceType.UNKNOWN

                // The flag is true if any link in vehicle, vehicleFragment, model, modelFragment
                // or make is null; for example, a reply with no vehicle yields true.
                NetworkResult(VinResult(it.inspectionId, sourceType, modelFragment?.make == null), NetworkState.SUCCESS)
            }
    }

    /**
     * Unlike submitVin, no database read happens here: the branch id is sent and licensePlate is
     * Absent.
     */
    override fun observeInspections(params: InspectionParams.VinMsiParams): Observable<NetworkResult<VinResult>> {
        return apolloClient.mutation(
            MSISubmitVinMutation(
                vin = params.vin,
                Optional.Absent,
                branch = Optional.Present(params.branchId),
                inspectionId = Optional.Present(params.inspectionId),
                externalId = Optional.Present(params.internalNumber),
                licensePlate = Optional.Absent
            )
        )
            .rxIo()
            .toObservable()
            .mapResponse(ResponseValueExtractor)
            .flatMap { details ->
                // forced, so the made inspection's car details are stored: its VIN info page reads them
                val params = FetchInspectionParams(params.userId, details.inspectionId)
                // Here the result is built inside mapDestination's map, so one result is emitted
                // per item mapDestination emits.
                inspectionRepository.mapDestination(params)
                    .map {
                        val modelFragment = details.vehicle?.vehicleFragment?.model?.modelFragment
                        val sourceType = InspectionSourceType
                            .values()
                            .firstOrNull { type -> type.name == details.sourceType.rawValue }
                            ?: InspectionSourceType.UNKNOWN

                        NetworkResult(VinResult(details.inspectionId, sourceType, modelFragment?.make == null), NetworkState.SUCCESS)
                    }
            }
    }

    /**
     * Any GraphQL error in the response becomes SubmitVinException, ending the stream; otherwise
     * the extractor's value is emitted.
     * A missing extracted value becomes SubmitVinException too.
     */
    private fun Observable<ApolloResponse<MSISubmitVinMutation.Data>>.mapResponse(responseValueExtractor: (MSISubmitVinMutation.Data?) -> InspectionDetailsFragment?): Observable<InspectionDetailsFragment> {
        // hasErrors is checked before the data is looked at, so a reply that carries both data and
        // errors still fails.
        return flatMap { response ->
            if (response.hasErrors()) {
                Observable.error(SubmitVinException())
            } else {
                responseValueExtractor.invoke(response.data)
                    ?.let { Observable.just(it) }
                    ?: Observable.error(SubmitVinException())
            }
        }
    }
}
