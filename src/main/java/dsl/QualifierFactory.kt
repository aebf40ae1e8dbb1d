package dsl

/** Koin's qualifier factory under the package the upload definitions (app.di18) import it from. */
typealias QualifierFactory = qualifiers.QualifierFactory
