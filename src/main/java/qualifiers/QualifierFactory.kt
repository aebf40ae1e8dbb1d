package qualifiers

import org.koin.core.qualifier.Qualifier

/**
 * Koin's string qualifiers, as the module code names them.
 */
object QualifierFactory {
    fun named(name: String): Qualifier = org.koin.core.qualifier.named(name)
}
