package usecases

import org.koin.core.module.Module

/**
 * The use cases that the additional photos page's view model takes: the general images' read and save tasks
 * (app.di28), the overview's navigation result (app.di10) and the non-saved data screen (app.di.modules4).
 */
object UseCaseModules {
    val modules: List<Module>
        get() = listOf(app.di28.AppUseCaseModules.module)
}
