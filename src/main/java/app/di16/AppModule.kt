/*
 * Builds this package's Koin module by handing ModuleSetup to ModuleFactory.
 */
package app.di16

import app.state.ModuleFactory

val appModule = ModuleFactory.buildModule(ModuleSetup)
