package com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.highlights

import app.inspection.ui.DiModules
import dsl.ModuleRegistration
import gn.HighlightsEditHost
import gn.HighlightsEditMarker
import gn.HighlightsEditValidator
import gn.PhotoItemReplacer

/**
 * Registers five factory definitions for the highlights edit screen. A new instance is built on
 * every lookup, so no definition shares state between callers.
 */
object HighlightsEditModule : (ui0.a_2) -> Unit {
    override fun invoke(module: ui0.a_2) {
        qi0.a_2.a(DiModules.featureModule)
        // All definitions go into the root scope; the existing comment below covers kind and
        // qualifier.
        val rootScopeQualifier = xi0.b_2.c
        val kind = ri0.c_2.Factory
        // Every definition is registered in the root scope as a factory without qualifier
        ModuleRegistration.register(
            ri0.a_2(rootScopeQualifier, HighlightsEditHost::class, null, RepositoryFactory, kind, emptyList()),
            module, module, "module", "factory"
        )
        // The PhotoItemReplacer factory resolves HighlightsEditValidator, so that definition must
        // stay registered in the same module graph.
        ModuleRegistration.register(
            ri0.a_2(rootScopeQualifier, PhotoItemReplacer::class, null, GatewayFactory, kind, emptyList()),
            module, module, "module", "factory"
        )
        ModuleRegistration.register(
            ri0.a_2(rootScopeQualifier, HighlightsEditValidator::class, null, LocalSourceFactory, kind, emptyList()),
            module, module, "module", "factory"
        )
        ModuleRegistration.register(
            ri0.a_2(rootScopeQualifier, HighlightsEditMarker::class, null, RemoteSourceFactory, kind, emptyList()),
            module, module, "module", "factory"
        )
        ModuleRegistration.register(
            ri0.a_2(rootScopeQualifier, HighlightsEditViewModel::class, null, ViewModelFactory, kind, emptyList()),
            module, module, "module", "factory"
        )
    }
}
