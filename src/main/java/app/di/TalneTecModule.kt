package app.di

import org.koin.core.module.Module

object TalneTecModule {
    /**
     * Module built from TalneTecModuleDefinition, which registers the VIN info singletons.
     */
    val module: Module = i3.l_2.a(TalneTecModuleDefinition)
}
