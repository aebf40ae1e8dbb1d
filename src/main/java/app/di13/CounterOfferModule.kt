/*
 * Declares the counter-offer bindings and wraps them into a module with ModuleFactory.create. Most
 * entries are registered through aleFactory, with two alsSingleton exceptions. Use cases that
 * share a type are told apart by a NameKey, which consumers must supply to resolve them.
 */
package app.di13

import app.di.module.ModuleFactory
import di.registry.DiScope
import inspection.key.NameKey

public object CounterOfferModule {

    val module = ModuleFactory.create(CounterOfferModuleDefinition)

}

public object CounterOfferModuleDefinition : (DiScope) ->Unit {
    override fun invoke(diScope: DiScope) {
        // This is one of two alsSingleton registrations here, together with
        // CounterOfferResolveAuctionFactory.
        diScope.alsSingleton(BidRepositoryFactory)

        diScope.aleFactory(StateViewModelFactory)
        diScope.aleFactory(UvGatewayFactory)

        // use cases of the same type, told apart by name
        diScope.aleFactory(NameKey("NAME_ACCEPT_COUNTER_OFFER_USE_CASE"), UvPresenterFactory)

        diScope.aleFactory(NameKey("NAME_REJECT_COUNTER_OFFER_USE_CASE"), UvCoordinatorFactory)

        diScope.aleFactory(CounterOfferDataSourceFactory)
        // Any consumer must resolve this use case with the same NameKey string.
        diScope.aleFactory(NameKey("NAME_GET_COUNTER_OFFER_DATA_USE_CASE"), VwLabelFactory)

        diScope.alsSingleton(CounterOfferResolveAuctionFactory)

        diScope.aleFactory(ApiExecutorFactory)

    }
}
