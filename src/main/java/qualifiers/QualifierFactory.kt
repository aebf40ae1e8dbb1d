package qualifiers

import org.koin.core.qualifier.Qualifier

/**
 * Koin's string qualifiers, as the module code names them.
 */
object QualifierFactory {
    fun named(name: String): Qualifier = org.koin.core.qualifier.named(name)

    /** The same qualifier, under the name the 24-hour auction sheet's definitions call. */
    fun qualifierOf(name: String): Qualifier = named(name)
}
