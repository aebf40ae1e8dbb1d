package app.parameters

/** Koin's scope under the name app.video's compiled definitions take it by. */
typealias Scope2 = org.koin.core.scope.Scope
