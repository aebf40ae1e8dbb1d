package scoping

/** Koin's scope under the package the PI damages page's compiled definitions import it from. */
typealias Scope = org.koin.core.scope.Scope
