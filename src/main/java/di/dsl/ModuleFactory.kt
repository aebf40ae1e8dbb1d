package di.dsl

import org.koin.core.module.Module
import org.koin.dsl.module as koinModule

/** Koin's module DSL under the name the module code calls it by. */
object ModuleFactory {
    fun module(declaration: Module.() -> Unit): Module = koinModule(moduleDeclaration = declaration)

    /** A module from a declaration that takes the module as its parameter (a screen's module definition object). */
    fun create(declaration: (Module) -> Unit): Module = koinModule { declaration(this) }
}
