package injection

/** Koin's module under the package its users import it from. */
typealias Module = org.koin.core.module.Module
