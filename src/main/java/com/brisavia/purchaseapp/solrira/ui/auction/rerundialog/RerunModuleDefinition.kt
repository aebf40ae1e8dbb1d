/*
 * Registers the two tracker factories and the view model factory on a Koin module, so the view
 * model can resolve its trackers.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.rerundialog

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

object RerunModuleDefinition : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        module.factory(definition = RerunSessionFactory)

        module.factory(definition = RerunResultFactory)

        module.viewModel(definition = RerunViewModelFactory)
    }
}
