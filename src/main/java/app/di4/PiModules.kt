package app.di4

import org.koin.core.module.Module
import org.koin.dsl.module

object PiModules {

    /**
     * Built once from PiModuleDefinition; JvmField exposes it as a plain static field to Java
     * callers.
     */
    @JvmField
    val piModule: Module = module(moduleDeclaration = PiModuleDefinition)
}
