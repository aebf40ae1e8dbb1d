package app.state

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

/** Koin's string qualifiers in the form app.video's definitions make them. */
object QualifierFactory {
    fun of(name: String): Qualifier = named(name)
}
