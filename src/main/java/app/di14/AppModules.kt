/*
 * Wraps the declarations of AppModuleBuilder into one public Koin module.
 */
package app.di14

import org.koin.dsl.module

val AppModules = module(

    moduleDeclaration = AppModuleBuilder

)
