package modules

import org.koin.core.module.Module

/** Loads the given modules with this one, wherever this module is loaded. */
fun Module.registerModules(vararg modules: Module) {
    includes(*modules)
}
