/*
 * Builds the app's Koin module once by applying AppModuleDefinition to it.
 */
package app.di19

import org.koin.dsl.module

object AppModuleHolder {
    val appModule = module(moduleDeclaration = AppModuleDefinition)
}
