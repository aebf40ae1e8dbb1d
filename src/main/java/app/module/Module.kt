package app.module

/** Koin's module. */
typealias Module = org.koin.core.module.Module
