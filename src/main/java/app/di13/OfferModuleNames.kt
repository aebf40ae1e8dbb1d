package app.di13

import di.registrar.createdAtStart
import di.registrar.prepareForCreationAtStart
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module

/** The module's created-at-start flag, under the name that OfferModuleHolder2 reads it by. */
val Module.a: Boolean
    get() = createdAtStart

/** Queues a single for creation when Koin starts, under the name that OfferModuleHolder2 calls. */
fun Module.b(factory: InstanceFactory<*>) = prepareForCreationAtStart(factory)

/** The offer-rejected mapper's and use case's definitions, which OfferModuleHolder2 names by what they build. */
typealias TelraVikMapperFactory = OrderRepositoryFactory
typealias TelraVikUseCaseFactory = AuctionStoreFactory
