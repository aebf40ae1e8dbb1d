package di.registry

/** A Koin module. */
typealias DiModule = org.koin.core.module.Module
