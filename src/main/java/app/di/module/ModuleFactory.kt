package app.di.module

/** Koin's module DSL under the package app.di17's AppModule imports it from. */
typealias ModuleFactory = app.di.modules.ModuleFactory
