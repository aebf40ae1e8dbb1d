package i3

import org.koin.core.module.Module

/** Koin's module builder. */
object ModuleFactory {
    fun module(declaration: Module.() -> Unit): Module = org.koin.dsl.module(moduleDeclaration = declaration)
}
