/*
 * Fills a Koin module for the highlights edit screen. It first includes the imported data module,
 * then registers five factory definitions whose builder callbacks are the sibling factory values.
 * Because each definition is a factory, every resolution runs its callback again, so
 * ViewModelFactory and GatewayFactory resolve their dependencies afresh each time.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.highlights

import app.di23.HighlightsEditModule as HighlightsDataModule
import dsl.ModuleRegistration
import gn.HighlightsEditHost
import gn.HighlightsEditMarker
import gn.HighlightsEditValidator
import gn.PhotoItemReplacer
import di.registrar.rootQualifier
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

object HighlightsEditModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.includes(HighlightsDataModule.module)
        val rootScopeQualifier = ScopeRegistry.rootQualifier
        val kind = Kind.Factory
        // Every definition is registered in the root scope as a factory without qualifier
        ModuleRegistration.register(
            BeanDefinition(rootScopeQualifier, HighlightsEditHost::class, null, RepositoryFactory, kind, emptyList()),
            module, module, "module", "factory"
        )
        // This callback resolves HighlightsEditValidator, which is registered below. Order within
        // the module does not matter, because the lookup only happens at resolution time.
        ModuleRegistration.register(
            BeanDefinition(rootScopeQualifier, PhotoItemReplacer::class, null, GatewayFactory, kind, emptyList()),
            module, module, "module", "factory"
        )
        ModuleRegistration.register(
            BeanDefinition(rootScopeQualifier, HighlightsEditValidator::class, null, LocalSourceFactory, kind, emptyList()),
            module, module, "module", "factory"
        )
        ModuleRegistration.register(
            BeanDefinition(rootScopeQualifier, HighlightsEditMarker::class, null, RemoteSourceFactory, kind, emptyList()),
            module, module, "module", "factory"
        )
        // The view model's SavedStateHandle and its two named use cases must be resolvable from
        // whatever scope creates it.
        ModuleRegistration.register(
            BeanDefinition(rootScopeQualifier, HighlightsEditViewModel::class, null, ViewModelFactory, kind, emptyList()),
            module, module, "module", "factory"
        )
    }
}
