package yi0

/** Koin's Scope under the obfuscated name that app.di4's factories give it. */
typealias b_2 = org.koin.core.scope.Scope
