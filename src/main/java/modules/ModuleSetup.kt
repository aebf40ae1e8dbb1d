package modules

import org.koin.core.context.loadKoinModules
import org.koin.core.module.Module as DiScope

fun install(module: DiScope) {
    // Loads the module into the running Koin application; its singles are made when first asked for.
    loadKoinModules(module)
}
