package di.dsl

import org.koin.core.module.Module
import org.koin.dsl.module as koinModule

/** Koin's module DSL under the name the module code calls it by. */
object ModuleFactory {
    fun module(declaration: Module.() -> Unit): Module = koinModule(moduleDeclaration = declaration)
}
