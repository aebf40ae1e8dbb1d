package dsl

import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier

/** Koin's module DSL (org.koin.dsl.module) under the name the screens' companion modules import. */
fun module(declaration: Module.() -> Unit): Module = org.koin.dsl.module(moduleDeclaration = declaration)

/** Koin's string qualifier (org.koin.core.qualifier.named), as the screens' definitions import it. */
fun named(name: String): Qualifier = org.koin.core.qualifier.named(name)
