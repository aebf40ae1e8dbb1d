package app.coroutines

/** kotlinx's launch in its compiled form, under the package the offer set's state collector imports. */
typealias CoroutineLauncher = launcher.CoroutineLauncher
