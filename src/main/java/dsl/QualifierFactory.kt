package dsl

/** Koin's string qualifiers under the package that app.di's ElectricCarModule imports them from. */
typealias QualifierFactory = qualifiers.QualifierFactory
