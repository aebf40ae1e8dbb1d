package wi0

/** Koin's TypeQualifier (a qualifier by class) under the obfuscated name that app.di13's factories give it. */
typealias c_2 = org.koin.core.qualifier.TypeQualifier
