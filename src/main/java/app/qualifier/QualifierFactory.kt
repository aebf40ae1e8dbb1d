package app.qualifier

/** The module code's string qualifiers under the package the evaluations screen's factory imports. */
typealias QualifierFactory = qualifiers.QualifierFactory
