/*
 * Exposes the test-drive Koin module, built by applying TestDriveModuleDefinition to it.
 */
package app.di6

import org.koin.core.module.Module
import org.koin.dsl.module

val testDriveModule: Module = module(moduleDeclaration = TestDriveModuleDefinition)
