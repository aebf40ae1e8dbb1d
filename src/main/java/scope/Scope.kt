package scope

/** Koin's scope under the package its users import it from. */
typealias Scope = org.koin.core.scope.Scope
