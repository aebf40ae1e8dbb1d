package app.di

import org.koin.core.qualifier.Qualifier
import qualifiers.QualifierFactory

/** Koin's string qualifier, under the name the performed test-drive page's view model factory calls. */
fun qualifierOf(name: String): Qualifier = QualifierFactory.qualifierOf(name)
