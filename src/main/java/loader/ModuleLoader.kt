package loader

import org.koin.core.context.loadKoinModules
import org.koin.core.module.Module

/** Loads modules into the started Koin application (Koin's loadKoinModules), as the auction-ended screen's ModuleSetup calls it. */
object ModuleLoader {
    fun load(modules: List<Module>) = loadKoinModules(modules)
}
