package modules

import org.koin.core.module.Module
import org.koin.dsl.module

/** A Koin module from its declarations. */
object ModuleFactory {
    fun create(declarations: Module.() -> Unit): Module = module(moduleDeclaration = declarations)
}
