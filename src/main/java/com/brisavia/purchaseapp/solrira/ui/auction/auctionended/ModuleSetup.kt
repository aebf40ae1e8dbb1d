/*
 * Registers the auction ended feature's use cases, services, type resolver and view model with the
 * given module, after first loading the overview dependency modules. All seven registrations share
 * one shape: the root scope qualifier, the Factory kind, a null third argument and an empty list,
 * differing only in the registered class and its factory object.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.auctionended

import auction.AuctionEndedUseCase
import auction.AuctionService
import auction.AuctionUseCase
import auction.CarService
import auction.RerunService
import definition.Definition
import definition.DefinitionKind
import loader.ModuleLoader
import module.DependencyModule
import overview.OverviewDependencies
import registration.Registrations
import registry.Scopes
import rerun.AuctionTypeResolver

object ModuleSetup : (DependencyModule) -> Unit {
    override fun invoke(module: DependencyModule) {
        // Runs on every invocation and before any registration, so the overview modules are
        // already loaded even if a later registration throws.
        ModuleLoader.load(OverviewDependencies.modules)
        val rootQualifier = Scopes.rootQualifier
        // Read once and reused for every definition below, so changing either value changes all
        // seven registrations.
        val kind = DefinitionKind.Factory
        Registrations.registerFactory(
            Definition(rootQualifier, AuctionEndedUseCase::class, null, AuctionEndedUseCaseFactory, kind, emptyList()),
            module, module, "module", "factory"
        )
        Registrations.registerFactory(
            Definition(rootQualifier, AuctionService::class, null, AuctionServiceFactory, kind, emptyList()),
            module, module, "module", "factory"
        )
        Registrations.registerFactory(
            Definition(rootQualifier, AuctionTypeResolver::class, null, AuctionTypeResolverFactory, kind, emptyList()),
            module, module, "module", "factory"
        )
        Registrations.registerFactory(
            Definition(rootQualifier, CarService::class, null, CarServiceFactory, kind, emptyList()),
            module, module, "module", "factory"
        )
        Registrations.registerFactory(
            Definition(rootQualifier, RerunService::class, null, RerunServiceFactory, kind, emptyList()),
            module, module, "module", "factory"
        )
        Registrations.registerFactory(
            Definition(rootQualifier, AuctionUseCase::class, null, AuctionUseCaseFactory, kind, emptyList()),
            module, module, "module", "factory"
        )
        // The view model is registered last, through the same registerFactory call shape as the
        // services it depends on.
        Registrations.registerFactory(
            Definition(rootQualifier, AuctionEndedViewModel::class, null, AuctionEndedViewModelFactory, kind, emptyList()),
            module, module, "module", "factory"
        )
    }
}
