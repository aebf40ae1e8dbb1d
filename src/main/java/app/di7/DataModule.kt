package app.di7

import di.dsl.ModuleFactory

/**
 * Builds the module from DataModuleDefinitions when the module is loaded.
 */
val dataModule = ModuleFactory.create(DataModuleDefinitions)
