package app.inspection.ui

/** Koin's scope, under the name the auction-ended screen's Koin factories import it by. */
typealias Scope2 = org.koin.core.scope.Scope
