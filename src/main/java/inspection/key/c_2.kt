package inspection.key

/** Koin's TypeQualifier (a definition named by a class) under the obfuscated name the car-details additional-info view model's factory imports. */
typealias c_2 = org.koin.core.qualifier.TypeQualifier
