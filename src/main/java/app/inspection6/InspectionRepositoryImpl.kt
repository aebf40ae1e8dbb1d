/*
 * Implements AdditionalInfoDataSource with a local branch table and three GraphQL license-plate
 * mutations. observeItem turns stored branch rows into Branch values. saveDetails, saveDocument
 * and deleteDetails each send a different mutation. When the response carries an inspection
 * details fragment, they suspend in collectEvents until that inspection's event stream from
 * InspectionDestinationMapper completes, and only then return the fragment. Any caught failure in
 * the mutation or in the event collection gives null, the same result as a response without a
 * fragment.
 */
package app.inspection6

import additionalinfo.api.AdditionalInfoDataSource
import app.data.db.EntityUpdater
import app.graphql.operations.PiSubmitLicensePlateMutation
import app.graphql.operations.SubmitLicensePlateMutation
import app.graphql.operations.UpdateLicensePlateMutation
import app.inspection.state.InspectionDestinationMapper
import app.params.FetchInspectionParams
import branch.Branch
import com.apollographql.apollo3.ApolloClient
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import com.apollographql.apollo3.api.Optional
import vehicle.graphql.InspectionDetailsFragment

class InspectionRepositoryImpl(
    private val apolloClient: ApolloClient,
    private val database: EntityUpdater,
    private val inspectionRepository: InspectionDestinationMapper,
) : AdditionalInfoDataSource {

    /**
     * filterNotNull drops emissions while the row is absent, so nothing is emitted until the
     * branch exists. flatMapConcat over a single flowOf emits exactly one Branch per row, the same
     * as a plain map.
     */
    override fun observeItem(id: Int): Flow<Branch?> =
        database.appDatabaseManager.localDatabase.branchDao().observeItem(id)
            .filterNotNull()
            .flatMapConcat {
                flowOf(
                    Branch(
                        id = it.id,
                        vat = it.vat,
                        branchName = it.branchName,
                        country = it.country,
                        city = it.city ?: "",
                        street = it.street ?: "",
                        zip = it.zipcode ?: "",
                        telephoneNumber = it.phone,
                        email = it.email,
                        isActive = it.isActive,
                    )
                )
            }


    override suspend fun saveDetails(
        branchId: Int,
        lastChangedTime: Long,
        licensePlate: String,
    ): InspectionDetailsFragment? {
        // Any exception bar cancellation, including one thrown while collecting events, makes this return null, the
        // same result as an absent fragment.
        return try {
            apolloClient.mutation(
                SubmitLicensePlateMutation(
                    branchId = branchId,
                    licensePlate = licensePlate,
                )
            ).execute().data?.submitLicensePlate?.inspectionDetailsFragment?.also {
                // Because this runs inside also, a mutation with no fragment skips event
                // collection entirely and returns null straight away.
                collectEvents(inspectionId = it.inspectionId, lastChangedTime = lastChangedTime)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }

    override suspend fun saveDocument(
        branchId: Int,
        inspectionId: Int,
        lastChangedTime: Long,
        licensePlate: String,
    ): InspectionDetailsFragment? {
        return try {
            // Updates the given inspection rather than creating one. Optional.Absent leaves
            // externalId out of the request. The fragment is read from the submitLicensePlate
            // field of the response.
            apolloClient.mutation(
                UpdateLicensePlateMutation(
                    branchId = branchId,
                    licensePlate = licensePlate,
                    inspectionId = inspectionId,
                    externalId = Optional.Absent,
                )
            ).execute().data?.submitLicensePlate?.inspectionDetailsFragment?.also {
                collectEvents(inspectionId = it.inspectionId, lastChangedTime = lastChangedTime)
            }
        } catch (e: Exception) {
            null
        }
    }

    override suspend fun deleteDetails(
        branchId: Int,
        lastChangedTime: Long,
        licensePlate: String,
    ): InspectionDetailsFragment? =
        try {
            // The fragment is read from the piSubmitLicensePlate field, unlike the other two
            // mutations.
            apolloClient.mutation(
                PiSubmitLicensePlateMutation(
                    branchId = branchId,
                    licensePlate = licensePlate,
                )
            ).execute().data?.piSubmitLicensePlate?.inspectionDetailsFragment?.also {
                collectEvents(inspectionId = it.inspectionId, lastChangedTime = lastChangedTime)
            }
        } catch (e: Exception) {
            null
        }

    // Suspends until the inspection's event stream completes; the subscription is disposed when the flow closes.
    suspend fun collectEvents(
        inspectionId: Int,
        lastChangedTime: Long,
    ) {
        callbackFlow<Unit> {
            // Completion of the stream closes the channel normally. An error closes it with that
            // cause, so collect() rethrows it and the callers' catch turns it into null.
            val disposable = inspectionRepository
                .mapDestination(FetchInspectionParams(lastChangedTime, inspectionId))
                .doOnComplete { close() }
                .subscribe({ }, { close(it) })
            // Keeps the producer open until it is closed, either by the stream or by cancellation
            // of the collecting coroutine, and disposes the subscription in both cases.
            awaitClose { disposable.dispose() }
        }.collect()
    }
}
