package dsl

import org.koin.core.module.Module
import org.koin.dsl.module

/** Koin's module DSL under the name and shape that the module code of app.di13 calls: the declaration takes the module as its parameter. */
object ModuleFactory {
    fun createModule(declaration: (Module) -> Unit): Module = module { declaration(this) }

    /** The same, for declarations written on the module as their receiver (the screens' companion modules). */
    fun create(declarations: Module.() -> Unit): Module = module(moduleDeclaration = declarations)
}
