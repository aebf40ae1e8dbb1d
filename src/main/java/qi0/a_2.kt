package qi0

import org.koin.core.context.loadKoinModules
import org.koin.core.module.Module

/** Koin's global context functions under their obfuscated name: a(module) loads the module into the running Koin. */
object a_2 {
    fun a(module: Module) = loadKoinModules(module)
}
