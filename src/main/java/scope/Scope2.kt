package scope

/** Koin's scope, under the second name that the Koin factories import it by. */
typealias Scope2 = org.koin.core.scope.Scope
