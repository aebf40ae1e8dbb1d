/*
 * Declares the Koin definitions for the offer-set screen. It first loads AppModule.plus. It then
 * registers four definitions in the root scope: Placeholder and OfferSetDialog as singletons,
 * queued for eager creation when createdAtStart is set, and TalraDorTrackingParams and
 * TalraDorSetViewModel as factories that build a new instance per request. TalraDorSetFragment's
 * companion wraps it with module().
 */
package com.brisavia.purchaseapp.solrira.ui.talrador.offerset

import app.di17.AppModule
import app.di17.plus
import prinovex.TalraDorSetViewModel
import prinovex.TalraDorTrackingParams
import prinovex.Placeholder
import offerdialog.OfferSetDialog
import di.registrar.DefinitionRegistrar
import di.registrar.createdAtStart
import di.registrar.prepareForCreationAtStart
import di.registrar.rootQualifier
import factories.registerFactory
import org.koin.core.context.loadKoinModules
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

/**
 * Runs with the module being filled as its receiver, which is why this is passed to every
 * registration.
 */
internal val OfferSetModule: Module.() -> Unit = {
    loadKoinModules(AppModule.plus)
    val rootScope = ScopeRegistry.rootQualifier
    val storeInstance = DefinitionRegistrar.register(
        BeanDefinition(rootScope, Placeholder::class, null, OfferSetStoreFactory, Kind.Singleton, emptyList()),
        this
    )
    if (createdAtStart) {
        // The createdAtStart check is repeated for each singleton, while the two factories below
        // never get this step.
        prepareForCreationAtStart(storeInstance)
    }
    val dialogInstance = DefinitionRegistrar.register(
        BeanDefinition(rootScope, OfferSetDialog::class, null, DialogControllerFactory, Kind.Singleton, emptyList()),
        this
    )
    if (createdAtStart) {
        prepareForCreationAtStart(dialogInstance)
    }
    registerFactory(
        BeanDefinition(rootScope, TalraDorTrackingParams::class, null, AnalyticsTrackerFactory, Kind.Factory, emptyList()),
        this, this, "module", "factory"
    )
    registerFactory(
        BeanDefinition(rootScope, TalraDorSetViewModel::class, null, OfferSetViewModelFactory, Kind.Factory, emptyList()),
        this, this, "module", "factory"
    )
}
