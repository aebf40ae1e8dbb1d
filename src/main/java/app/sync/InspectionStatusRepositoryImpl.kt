/*
 * Decides whether an inspection's data must be fetched again by comparing the server's status and
 * hash with what is stored locally. mapDestinationFlow builds an Apollo status query and a local
 * lookup that yields the stored hash and stock number, or empty strings when nothing is stored or
 * loading fails. A combiner turns each response and local pair into an
 * InspectionStatusAndOutdatedStatus. When the status is pending verification or the data is
 * outdated, the injected InspectionDestinationMapper fetches with the auction and direct-auction
 * flags set to match. Otherwise a successful OVERVIEW state is emitted without fetching.
 */
package app.sync

import app.data.db.EntityUpdater
import app.domain.DataState
import app.domain.RequestState
import app.inspection.state.DestinationFlowMapper
import app.inspection.state.InspectionDestinationMapper
import app.inspection.state.InspectionStatusDataState
import app.inspection.state.InspectionTab
import app.inspection2.InspectionStatusQuery
import app.inspection2.StatusMapper
import app.params.FetchInspectionParams
import app.status.CaseStatus
import localhash.LocalHashAndStockNumber
import localhash.TextComparator
import vehicle.AuctionType
import vehicle.CarStatus

class InspectionStatusRepositoryImpl(
    private val apolloClient: com.apollographql.apollo3.ApolloClient,
    private val database: EntityUpdater,
    private val fetchInspectionRepository: InspectionDestinationMapper,
    private val inspectionValidator: TextComparator,
    private val inspectionStatusMapper: StatusMapper
) : DestinationFlowMapper {

    companion object {
        /**
         * These are the statuses for which auction data is requested. Any of them also forces a
         * fetch even when the local hash matches.
         */
        private fun isPendingVerification(caseStatus: CaseStatus) = caseStatus in listOf(
            CaseStatus.A1_PRICE_INDICATOR_GIVEN,
            CaseStatus.VERIFIED,
            CaseStatus.PURCHASE_DOCS_PENDING,
            CaseStatus.POST_PURCHASE_INVOICE_PENDING,
            CaseStatus.PURCHASE_DOCS_IN_VERIFICATION,
            CaseStatus.POST_PURCHASE_INVOICE_IN_VERIFICATION,
            CaseStatus.PURCHASE_DOCS_VERIFIED
        )

        /**
         * True only when the car's auction type is DIRECT_AUCTION and its status is SOLD. A null
         * anywhere in the safe-call chain makes that comparison false, so missing car data means
         * no buyer info is requested.
         */
        private fun isDirectAuctionSold(response: com.apollographql.apollo3.api.ApolloResponse<InspectionStatusQuery.InspectionStatusData>) =
            response.c?.inspection?.car?.state?.auctionType == AuctionType.DIRECT_AUCTION
                    && response.c?.inspection?.car?.state?.properties?.status == CarStatus.SOLD

    }

    /**
     * The outcome depends on params.isForceUpdate, the server status for params.inspectionId, and
     * the record stored for that inspection and params.userId.
     */
    override fun mapDestinationFlow(params: FetchInspectionParams): io.reactivex.Observable<DataState<InspectionStatusDataState>> {
        // Check caseStatus and if needed also check hash versus local hash
        // to resolve if new data needs to be fetched
        val singleStatus = io.reactivex.internal.operators.observable.ObservableFromPublisher(
            com.apollographql.apollo3.rx2.Rx2Apollo.flowable(apolloClient.query(InspectionStatusQuery(params.inspectionId)))
        )

        // Falls back to empty hash and stock number when nothing is stored locally or loading fails
        val singleLocal = io.reactivex.internal.operators.maybe.MaybeSwitchIfEmpty(
            io.reactivex.internal.operators.maybe.MaybeMap(
                database.appDatabaseManager.database
                    .inspectionDao()
                    .observeByIdFlow(params.inspectionId, params.userId)
            ) {
                // Maps the stored record to its hash and stock number. A null stock number becomes
                // an empty string, which the combiner below counts as outdated.
                LocalHashAndStockNumber(
                    localHash = it.hash,
                    stockNumber = it.stockNumber ?: ""
                )
            },
            io.reactivex.Maybe.just(LocalHashAndStockNumber("", ""))
        )
            .onErrorResumeNext(io.reactivex.Maybe.just(LocalHashAndStockNumber("", "")))
            .h()

        // The combiner receives the server response and the local pair. A response whose
        // inspection status is null makes the !! on the next line throw a NullPointerException
        // instead of producing a value.
        val combined = singleStatus.z(singleLocal) { response, local ->
            val status = response.c?.inspection?.status!!
            val caseStatus = inspectionStatusMapper.toStatus(status)
            // This is computed for every response, forced or not, so the buyer-info flag reaches
            // the fetch in both branches.
            val requestBuyerInfo = isDirectAuctionSold(response)
            // In the non-forced branch, data is outdated when no stock number is stored locally,
            // or when inspectionValidator reports that the remote and local hashes differ. For
            // example, a record with a null stock number gives "" and therefore true, whatever the
            // hashes are.
            when {
                // A forced update marks the data outdated without looking at the local hash or
                // stock number.
                params.isForceUpdate -> InspectionStatusAndOutdatedStatus(
                    caseStatus, true, requestBuyerInfo
                )
                else -> InspectionStatusAndOutdatedStatus(
                    caseStatus,
                    (local.stockNumber == "" ||
                            inspectionValidator.isDifferentNonEmpty(
                                response.c?.inspection?.hash, local.localHash
                            )), requestBuyerInfo
                )
            }
        }

        // The observable passed to o repeats the fetch with auction data included and keeps
        // params' own direct-auction flag. Because it is an argument, mapDestination for it is
        // called while the chain is built, before any status arrives.
        return combined
            .i {
                // Pending-verification statuses fetch even when the hash matches, because auction
                // data must be included. For example, VERIFIED with equal hashes still calls
                // mapDestination with isAuctionDataIncluded true. Other statuses that are up to
                // date emit SUCCESS with the OVERVIEW tab.
                if (isPendingVerification(it.inspectionStatus) || it.outdatedStatus) {
                    // The copy keeps every other field of params, including isForceUpdate, and
                    // sets only the two inclusion flags.
                    val query = params.copy(
                        isAuctionDataIncluded = isPendingVerification(it.inspectionStatus),
                        isDirectAuctionDataIncluded = it.requestBuyerInfo
                    )
                    fetchInspectionRepository.mapDestination(query)
                } else io.reactivex.Observable.just(
                    DataState(
                        InspectionStatusDataState(it.inspectionStatus, InspectionTab.OVERVIEW),
                        RequestState.SUCCESS
                    )
                )
            }
            .o(
                fetchInspectionRepository
                    .mapDestination(params.copy(isAuctionDataIncluded = true))
            ) as io.reactivex.Observable<DataState<InspectionStatusDataState>>
    }
}
