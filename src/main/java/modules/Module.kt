package modules

/** Koin's module under the package the PI overview item screen imports it from. */
typealias Module = org.koin.core.module.Module
