/*
 * Builds the checkout options for an inspection's summary. It reads the inspection's source type
 * from the local database, fetches the inspection's checkout types remotely, maps them to domain
 * states and adjusts the auction entry by source type. The filtered, sorted list then goes to the
 * summary provider, whose result is what getData emits.
 */
package app.checkout

import app.data.db.EntityUpdater
import app.inspection2.MsiGetCheckoutQuery
import app.di.modules4.InspectionSourceTypeMapper as SourceMapper
import checkout.CheckoutState
import checkout.CheckoutType
import checkout.CheckoutTypeCode
import checkout.SummaryParams
import checkout.SummaryRepository
import com.brisavia.purchaseapp.featureevaluation.api.InspectionSourceType
import io.reactivex.Observable
import summary2.ApolloClientHolder
import summary2.InspectionTypeMapper
import summary2.SummaryProviders

class CheckoutTypesDataSource(
        private val localProvider: SummaryProviders,
        private val summaryCheckoutProvider: ApolloClientHolder,
        private val checkoutTypeMapper: InspectionTypeMapper,
        private val appDatabase: EntityUpdater,
        private val sourceTypeMapper: SourceMapper
) : SummaryRepository {

    /**
     * The source type is read first because the auction rule in getCheckoutTypes depends on it, so
     * the remote fetch runs only after the database lookup yields an inspection.
     */
    override fun getData(params: SummaryParams): Observable<Any> =
            appDatabase.appDatabaseManager.database.inspectionDao().observeByIdFlow(
                params.inspectionId,
                params.userId
            ).map { inspection -> sourceTypeMapper.map(inspection.sourceType) }
                .flatMapObservable {
                    getCheckoutTypes(params, it)
                }

    private fun getCheckoutTypes(params: SummaryParams, type: InspectionSourceType): Observable<Any> =
            summaryCheckoutProvider.getCheckoutTypes(params.inspectionId)
                .onErrorResumeNext(Observable.just(emptyList()))
                .map(::getCheckoutTypeFragment)
                .map(checkoutTypeMapper::mapToDomainList)
                .map {
                    // A mutable copy is needed because the mapped list is edited in place by add
                    // and removeAll below.
                    val displayTypes = it.toMutableList()
                    // Auction is always offered outside walk-in inspections, unless direct auction is present.
                    if (type != InspectionSourceType.WALKIN_INSPECTION &&
                        displayTypes.none { p -> p.type == CheckoutType.AUCTION }
                    ) {
                        // The priority is AUCTION's code value, the same key the sort below uses,
                        // so the added entry ranks like any other auction state.
                        val auctionCheckoutState = CheckoutState(
                            type = CheckoutType.AUCTION,
                            isEnabled = true,
                            priority = CheckoutTypeCode.AUCTION.value,
                            reason = null
                        )
                        displayTypes.add(auctionCheckoutState)
                    }
                    // For example, a non-walk-in result of [DIRECT_AUCTION, PRICING] first gains
                    // AUCTION, which is then removed here. removeAll also drops an AUCTION that
                    // came from the server.
                    if (displayTypes.any { p -> p.type == CheckoutType.DIRECT_AUCTION }) {
                        displayTypes.removeAll { it.type == CheckoutType.AUCTION }
                    }
                    // Unknown and custom auction are never shown; the result is ordered by
                    // priority (the type's code), highest first.
                    displayTypes.filter { p -> p.type != CheckoutType.UNKNOWN && p.type != CheckoutType.CUSTOM_AUCTION }
                        .sortedByDescending { p -> p.priority }
                }
                .flatMap {
                    // The sorted list is handed to the local summary provider together with the
                    // original params, and its stream replaces the list as the emitted value.
                    localProvider.getSummary(params, it)
                }

    // Disabled checkout types are dropped, except PRICING.
    private fun getCheckoutTypeFragment(list: List<MsiGetCheckoutQuery.MsiGetCheckoutType?>) =
            list.mapNotNull { it?.checkoutTypeFragment }
                .filter { it.enabled || it.type.name == "PRICING" }
}
