package modules

import app.common.KoinManager
import di.registry.DiScope

fun install(module: DiScope) {
    // Loads the scope without synchronized creation; see KoinManager for what that affects.
    KoinManager.instance.loadModule(module, createSynchronized = false)
}
