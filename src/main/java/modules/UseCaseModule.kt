package modules

import org.koin.core.module.Module

/** The licence plate page's use cases (app.di's UseCaseModules), under the name its fragment's module loads them by. */
val useCaseModule: Module get() = app.di.UseCaseModules.useCaseModule
