package wi0

/** Koin's Qualifier under the obfuscated name that app.di4's module gives it. */
typealias b_2 = org.koin.core.qualifier.Qualifier
