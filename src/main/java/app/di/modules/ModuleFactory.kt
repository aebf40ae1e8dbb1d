package app.di.modules

import org.koin.core.module.Module

/** Koin's module DSL as app.di23's VelraVioModule (module) and app.di17's AppModule (create) call it. */
object ModuleFactory {
    fun module(declarations: Module.() -> Unit): Module = org.koin.dsl.module(moduleDeclaration = declarations)

    fun create(declarations: Module.() -> Unit): Module = module(declarations)
}
