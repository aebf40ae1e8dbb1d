package app.di.core

/** Koin's Scope under the name that app.di23's wheel definitions take it by. */
typealias Scope2 = org.koin.core.scope.Scope
