/*
 * Exposes the module built by running AppModuleDefinition through ModuleFactory.
 */
package app.di23

import modules.ModuleFactory

val appModule = ModuleFactory.create(AppModuleDefinition)
