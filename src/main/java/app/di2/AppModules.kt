package app.di2

import org.koin.dsl.module

/**
 * The module is produced by handing AppModulesBlock to Koin's module DSL.
 */
val AppModules = module(moduleDeclaration = AppModulesBlock)
