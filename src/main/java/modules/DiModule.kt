package modules

/** Koin's module under the name a screen's companion declares it by. */
typealias DiModule = org.koin.core.module.Module
