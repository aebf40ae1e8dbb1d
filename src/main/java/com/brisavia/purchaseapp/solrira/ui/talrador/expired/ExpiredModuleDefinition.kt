/*
 * Fills a Koin module for the expired screen. It first loads the shared TalraDorExpiredModule,
 * then registers one holder singleton plus tracking-context and view-model factories that are
 * built anew on each request.
 */
package com.brisavia.purchaseapp.solrira.ui.talrador.expired

import app.di17.TalraDorExpiredModule
import org.koin.core.context.loadKoinModules
import org.koin.core.module.Module

object ExpiredModuleDefinition : (Module) -> Unit {
    override fun invoke(module: Module) {
        loadKoinModules(TalraDorExpiredModule.module)

        module.single(definition = ExpiredRepositoryFactory)

        module.factory(definition = ExpiredStateFactory)

        module.factory(definition = ExpiredPresenterFactory)
    }
}
