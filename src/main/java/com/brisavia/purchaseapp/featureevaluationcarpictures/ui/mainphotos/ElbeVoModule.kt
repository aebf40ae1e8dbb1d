/*
 * Registers the photo grid's Koin bindings into the module passed to invoke, after first loading
 * elbeVoModule into the global Koin context. Types bound with single share one instance per
 * container. ElbeVoAdapter, CameraArguments and TrackingContext are bound as factories, so each
 * request for them builds a new instance.
 */
package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.mainphotos

import actions.ActionsOnClick
import modules.elbeVoModule
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import app.camera.result.ElbeVoAdapter
import app.camera.result.ElbeVoDataManager
import app.camera.result.GridItemPlaceholderMapper
import app.camera.result.TrackingContext
import app.camera.result.TranslationsHolder

object ElbeVoModule : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        loadKoinModules(elbeVoModule)
        module.single<BooleanChoice>(definition = BooleanChoiceDefinition)
        // Bound under the ActionsOnClickQualifier name, so lookups that omit that qualifier will
        // not find this binding.
        module.single<ActionsOnClick>(named<ActionsOnClickQualifier>(), definition = ActionsOnClickDefinition)
        module.single<GridItemPlaceholderMapper>(definition = GridItemPlaceholderMapperDefinition)
        module.single<AdditionalInfoStoreFactory>(definition = AdditionalInfoStoreFactoryDefinition)
        module.single<ElbeVoDataManager>(definition = ElbeVoDataManagerDefinition)
        module.factory<ElbeVoAdapter>(definition = ElbeVoAdapterDefinition)
        module.single<LicensePlateState>(definition = LicensePlateStateDefinition)
        module.single<AcceptTopBidAction>(definition = AcceptTopBidActionDefinition)
        module.single<TranslationsHolder>(definition = TranslationsHolderDefinition)
        module.factory<CameraArguments>(definition = CameraArgumentsDefinition)
        module.factory<TrackingContext>(definition = TrackingContextDefinition)
    }
}
