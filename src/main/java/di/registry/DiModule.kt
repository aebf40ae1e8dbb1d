package di.registry

/** A Koin module. */
typealias DiModule = modules.DiModule
