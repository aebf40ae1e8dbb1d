/*
 * Runs GraphQL pre-submission checks through the Apollo client and turns each answer into a
 * VinStatusData wrapped in a Result. The license plate, VIN and auction checks share one path:
 * build the query, execute it, require an error-free response that has a result fragment, then
 * read its vinStatus and any related inspection details. Any exception thrown along the way
 * becomes a failed Result. fetchCarInfo takes a separate route, combining inspection details with
 * a branch lookup through the CarInfoMapper.
 */
package app.sync

import app.data.db.EntityUpdater
import app.inspection.state.InspectionApi
import app.inspection.state.VinStatusData
import app.inspection2.CheckBeforeSubmitLicensePlateQuery
import app.inspection2.CheckBeforeSubmitToAuctionQuery
import app.inspection2.CheckBeforeSubmitVinQuery
import app.vehicle.InspectionDetailsFragment
import com.apollographql.apollo3.ApolloClient
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoData
import inspection.results.CarInfoMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import vehicle.EvaluationType2

/**
 * The repository passes itself to BranchFetcher in fetchCarInfo, alongside the injected client and
 * mapper.
 */
class ApolloFeatureRepository(
    private val apolloClient: ApolloClient,
    val database: EntityUpdater,
    private val mapper: CarInfoMapper
) : InspectionApi {

    /**
     * The type string is converted with EvaluationType2.fromRawValue and sent as panelWorkDone,
     * and the query runs on Dispatchers.IO.
     */
    override suspend fun submitInspectionDetails(
        inputText: String,
        branchId: Int,
        type: String
    ): Result<VinStatusData> = withContext(Dispatchers.IO) {
        // runCatching turns the IllegalStateExceptions below, and any exception from execute(),
        // into Result.failure, so callers get a Result instead of a throw.
        runCatching {
            val resp = apolloClient.query(
                CheckBeforeSubmitLicensePlateQuery(
                    licensePlate = inputText,
                    branchId = branchId,
                    panelWorkDone = EvaluationType2.fromRawValue(type)
                )
            ).execute()
            // A response with errors fails with the first error's message. A clean response still
            // fails with "No data" when the checkBeforeSubmitLicensePlate fragment is null.
            if (!resp.hasErrors()) {
                with(
                    resp.data
                        ?.checkBeforeSubmitLicensePlate
                        ?.actionCheckResultFragment
                        ?: throw IllegalStateException("No data")
                ) {
                    // When relatedInspection is null, VinStatusData carries null inspection
                    // details.
                    VinStatusData(vinStatus, relatedInspection?.inspectionDetailsFragment)
                }
            } else {
                throw IllegalStateException(resp.errors?.firstOrNull()?.message ?: "")
            }
        }
    }

    /**
     * The eval argument is sent to the server as branchId, and evaluationType is converted the
     * same way as in submitInspectionDetails.
     */
    override suspend fun updateInspectionDetails(
        currentVin: String,
        evaluationType: String,
        eval: Int
    ): Result<VinStatusData> = withContext(Dispatchers.IO) {
        runCatching {
            val resp = apolloClient.query(
                CheckBeforeSubmitVinQuery(
                    vin = currentVin,
                    branchId = eval,
                    panelWorkDone = EvaluationType2.fromRawValue(evaluationType)
                )
            ).execute()
            if (!resp.hasErrors()) {
                with(
                    resp.data
                        ?.checkBeforeSubmitVin
                        ?.actionCheckResultFragment
                        ?: throw IllegalStateException("No data")
                ) {
                    VinStatusData(vinStatus, relatedInspection?.inspectionDetailsFragment)
                }
            } else {
                throw IllegalStateException(resp.errors?.firstOrNull()?.message ?: "")
            }
        }
    }

    /**
     * Null details return null before any network work. Otherwise a BranchFetcher built from this
     * repository and the inspection's branch id runs as the withContext block on IO, and its
     * result goes to the mapper with the details.
     */
    override suspend fun fetchCarInfo(details: InspectionDetailsFragment?): CarInfoData? {
        if (details == null) return null

        return mapper.toCarInfoData(
            details,
            withContext(Dispatchers.IO, BranchFetcher(this, branchId = details.branch.id))
        )
    }

    /**
     * Sends the same CheckBeforeSubmitToAuctionQuery as fetchInspectionUpdate, but switches to
     * Dispatchers.IO first.
     */
    override suspend fun fetchInspectionStatus(inspectionId: Int): Result<VinStatusData> =
        withContext(Dispatchers.IO) {
            runCatching {
                val resp = apolloClient.query(
                    CheckBeforeSubmitToAuctionQuery(
                        inspectionId
                    )
                ).execute()
                if (!resp.hasErrors()) {
                    with(
                        resp.data
                            ?.checkBeforeSubmitToAuction
                            ?.actionCheckResultFragment
                            ?: throw IllegalStateException("No data")
                    ) {
                        VinStatusData(vinStatus, relatedInspection?.inspectionDetailsFragment)
                    }
                } else {
                    throw IllegalStateException(resp.errors?.firstOrNull()?.message ?: "")
                }
            }
        }

    /**
     * This method has no withContext(Dispatchers.IO), so execute() runs on the caller's
     * dispatcher. The response handling is the same as in fetchInspectionStatus.
     */
    override suspend fun fetchInspectionUpdate(inspectionId: Int): Result<VinStatusData> =
        runCatching {
            apolloClient.query(CheckBeforeSubmitToAuctionQuery(inspectionId)).execute().let { resp ->
                if (!resp.hasErrors()) {
                    with(
                        resp.data
                            ?.checkBeforeSubmitToAuction
                            ?.actionCheckResultFragment
                            ?: throw IllegalStateException("No data")
                    ) {
                        VinStatusData(vinStatus, relatedInspection?.inspectionDetailsFragment)
                    }
                } else throw IllegalStateException(resp.errors?.firstOrNull()?.message ?: "")
            }
        }
}
