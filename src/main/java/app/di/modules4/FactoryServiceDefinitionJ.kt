package app.di.modules4

import app.buildyear.FullDateValidator
import vi0.a_2
import yi0.b_2

/**
 * Builds a fresh FullDateValidator on every call.
 */
object FactoryServiceDefinitionJ : (b_2, a_2) -> FullDateValidator {
    override fun invoke(scope: b_2, parameters: a_2): FullDateValidator {
        return FullDateValidator()
    }
}
