package yi0

/** Koin's scope under the obfuscated name the sync definitions of app.di10 take it by. */
typealias b_2 = org.koin.core.scope.Scope
