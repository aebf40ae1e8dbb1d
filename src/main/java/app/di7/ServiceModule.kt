package app.di7

import di.dsl.ModuleFactory

/**
 * Builds the module from ServiceModuleDefinitions when the module is loaded.
 */
val serviceModule = ModuleFactory.create(ServiceModuleDefinitions)
