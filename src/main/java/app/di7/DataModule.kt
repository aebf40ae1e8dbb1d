/*
 * Koin module whose bindings come from DataModuleDefinitions.
 */
package app.di7

import modules.ModuleFactory

val dataModule = ModuleFactory.create(DataModuleDefinitions)
