package overview

import org.koin.core.module.Module

/**
 * The overview's modules that the auction-ended screen's ModuleSetup loads before its own registrations: the overview
 * restart ("OverviewRestartUseCase") that the ended screen's view model resolves.
 */
object OverviewDependencies {
    val modules: List<Module> get() = listOf(app.di10.overviewRestartModule)
}
