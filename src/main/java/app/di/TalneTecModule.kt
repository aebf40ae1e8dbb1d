package app.di

import org.koin.dsl.module
import org.koin.core.module.Module

object TalneTecModule {
    /**
     * Module built from TalneTecModuleDefinition, which registers the VIN info singletons.
     */
    val module: Module = module(moduleDeclaration = TalneTecModuleDefinition)
}
