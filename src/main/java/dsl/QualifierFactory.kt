package dsl

/** Koin's qualifier factory under the package that app.di's ElectricCarModule and the upload definitions (app.di18) import it from. */
typealias QualifierFactory = qualifiers.QualifierFactory
