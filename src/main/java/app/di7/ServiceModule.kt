/*
 * Koin module built by ModuleFactory from ServiceModuleDefinitions.
 */
package app.di7

import modules.ModuleFactory

val serviceModule = ModuleFactory.create(ServiceModuleDefinitions)
