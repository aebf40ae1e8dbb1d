package qualifiers

import org.koin.core.qualifier.Qualifier

/** Koin's string qualifier, as the Koin factories that import qualifiers.named call it. */
fun named(name: String): Qualifier = QualifierFactory.named(name)
