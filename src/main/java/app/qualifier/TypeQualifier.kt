package app.qualifier

/** Koin's qualifier named by a class. */
typealias TypeQualifier = org.koin.core.qualifier.TypeQualifier
