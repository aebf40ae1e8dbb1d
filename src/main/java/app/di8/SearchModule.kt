/*
 * Builds the Koin Module whose definitions come from searchModuleDeclaration.
 */
package app.di8

import org.koin.core.module.Module
import org.koin.dsl.module

val searchModule: Module = module(moduleDeclaration = searchModuleDeclaration)
