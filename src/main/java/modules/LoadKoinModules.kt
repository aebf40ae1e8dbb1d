package modules

import org.koin.core.module.Module

/** A module that loads others with it: they are included in it. */
fun Module.loadKoinModules(vararg modules: Module) = includes(*modules)
