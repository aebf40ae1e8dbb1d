package app.inspection.ui

import org.koin.core.qualifier.Qualifier

/** Koin's string qualifier, under the name the PI overview's Koin factories call it by. */
fun stringQualifier(name: String): Qualifier = org.koin.core.qualifier.named(name)
