package app.di.scope

/** Koin's scope, under the package the location module's definitions import it from. */
typealias Scope = org.koin.core.scope.Scope
