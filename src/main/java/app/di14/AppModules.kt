package app.di14

import i3.module

/**
 * Module built from AppModuleBuilder's declarations.
 */
val AppModules = module(

    moduleDeclaration = AppModuleBuilder

)
