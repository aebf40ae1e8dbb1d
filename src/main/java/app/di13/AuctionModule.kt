/*
 * Declares the auction bindings: AuctionModuleDefinition registers factory objects with a DiScope,
 * and AuctionModule turns that definition into a module through ModuleFactory.create. Most entries
 * use alsSingleton and two use aleFactory. Bare registrations rely on the factory's own result
 * type, while the ClassKey and NameKey entries give an explicit key that consumers must repeat to
 * resolve them.
 */
package app.di13

import app.auction4.AuctionActionRepository
import app.di.module.ModuleFactory
import app.inspection2.EvaAcceptBidMutation
import app.inspection2.EvaAcceptPriceMutation
import app.inspection2.EvaRejectOfferMutation
import carstatus.CombinedCarStatusRepository
import di.registry.DiScope
import inspection.key.ClassKey
import inspection.key.NameKey

object AuctionModule {

    /**
     * As an object property, this is built once, when AuctionModule is first accessed.
     */
    val module = ModuleFactory.create(AuctionModuleDefinition)

}

public object AuctionModuleDefinition : (DiScope) -> Unit{
    override fun invoke(diScope: DiScope) {
        diScope.alsSingleton(ClassKey.of<CombinedCarStatusRepository>(), AwPairFactory)
        diScope.alsSingleton(RvHandlerFactory)
        diScope.alsSingleton(ClassKey.of<AuctionActionRepository>(), RvBundleFactory)
        diScope.alsSingleton(QvCounterFactory)
        // These two cache bindings are keyed by their mutation data class, so AuctionDataFactory
        // must resolve with the same ClassKey.
        diScope.alsSingleton(ClassKey.of<EvaAcceptPriceMutation.EvaAcceptPriceData>(), CacheDefaultFactory)
        diScope.alsSingleton(ClassKey.of<EvaAcceptBidMutation.Data>(), DefaultCacheFactory)
        diScope.alsSingleton(AuctionDataFactory)
        diScope.alsSingleton(AuctionDetailsFactory)
        diScope.alsSingleton(ApiServiceFactory)
        diScope.alsSingleton(CartStoreFactory)

        // use cases of the same type, told apart by name
        diScope.alsSingleton(NameKey("NAME_AUCTION_ENDED_GET_USECASE"), AuctionStoreFactory)
        diScope.alsSingleton(NameKey("NAME_ACCEPT_BID_USECASE"), BidStoreFactory)
        diScope.alsSingleton(NameKey("NAME_REJECT_OFFER_USE_CASE"), ChatSourceFactory)
        // Unlike the other named use cases, this one goes through aleFactory rather than
        // alsSingleton.
        diScope.aleFactory(NameKey("NAME_CREATE_COUNTER_OFFER_USE_CASE"), ReceiptFactory)

        diScope.alsSingleton(BidActionMapperFactory)

        diScope.alsSingleton(CarRepositoryFactory)

        diScope.alsSingleton(ClassKey.of<EvaRejectOfferMutation>(), RejectOfferCacheFactory)
        diScope.alsSingleton(ResolveAuctionFactory)
        diScope.aleFactory(ReRunAuctionFactory)
    }
}
