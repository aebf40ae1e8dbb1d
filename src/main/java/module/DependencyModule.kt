package module

/** Koin's module under the name that the auction-ended screen's ModuleSetup takes it by. */
typealias DependencyModule = org.koin.core.module.Module
