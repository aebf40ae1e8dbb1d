package app.di23

import di.dsl.ModuleFactory

/**
 * The app module, built by running AppModuleDefinition on a new module.
 */
val appModule = ModuleFactory.create(AppModuleDefinition)
