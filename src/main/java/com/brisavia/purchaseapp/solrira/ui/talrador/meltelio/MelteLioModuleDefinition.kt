/*
 * Fills the Koin module for TalraDorMelteLioFragment. It loads TalraDorUseCaseModule first so the
 * qualified load use case can resolve, then registers tracking-params and view-model factories.
 */
package com.brisavia.purchaseapp.solrira.ui.talrador.meltelio

import app.di17.TalraDorUseCaseModule
import org.koin.core.context.loadKoinModules
import org.koin.core.module.Module

object MelteLioModuleDefinition : (Module) -> Unit {
    override fun invoke(module: Module) {
        loadKoinModules(TalraDorUseCaseModule.module)
        module.factory(definition = MelteLioStateFactory)
        module.factory(definition = MelteLioPresenterFactory)
    }
}
