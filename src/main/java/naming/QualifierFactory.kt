package naming

/** Koin's string qualifiers, under the package that the module code imports them from. */
typealias QualifierFactory = qualifiers.QualifierFactory
