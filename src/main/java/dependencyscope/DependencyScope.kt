package dependencyscope

/** Koin's scope under the name the 24-hour auction sheet's definitions take it by. */
typealias DependencyScope = org.koin.core.scope.Scope
