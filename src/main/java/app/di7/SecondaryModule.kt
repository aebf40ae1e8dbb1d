/*
 * Koin module built by ModuleFactory from SecondaryModuleDefinitions.
 */
package app.di7

import modules.ModuleFactory

val secondaryModule = ModuleFactory.create(SecondaryModuleDefinitions)
