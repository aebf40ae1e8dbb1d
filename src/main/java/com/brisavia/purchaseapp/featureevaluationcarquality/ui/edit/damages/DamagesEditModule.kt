package com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.damages

import app.di23.DamagesModule
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

// Koin module body: registers the damages edit helpers as factories and the view model
object DamagesEditModule : (Module) -> Unit {
    /**
     * Each type the view model needs gets a factory, so every lookup builds a new instance;
     * DamageListHelper's validator comes from this same registration.
     */
    override fun invoke(module: Module) {
        module.includes(DamagesModule.module)
        module.factory(definition = DamagesEditLocalSourceDefinition)
        module.factory(definition = DamagesEditRepositoryDefinition)
        module.factory(definition = DamagesEditRemoteSourceDefinition)
        module.factory(definition = DamagesEditApiDefinition)
        module.viewModel(definition = DamagesEditViewModelDefinition)
    }
}
