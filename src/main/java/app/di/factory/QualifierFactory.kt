package app.di.factory

/** The module code's string qualifiers under the package its callers import (see qualifiers.QualifierFactory). */
typealias QualifierFactory = qualifiers.QualifierFactory
