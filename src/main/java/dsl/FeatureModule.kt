package dsl

import org.koin.core.module.Module
import org.koin.dsl.module

/** Koin's module DSL under the name the screens' companion modules call. */
fun featureModule(declarations: Module.() -> Unit): Module = module(moduleDeclaration = declarations)
