package app.di.modules4

import app.buildyear.DotDateParser
import vi0.a_2
import yi0.b_2

/**
 * Builds a new DotDateParser each time it is invoked; scope and parameters are ignored.
 */
object SingleServiceDefinitionI : (b_2, a_2) -> DotDateParser {
    override fun invoke(scope: b_2, parameters: a_2): DotDateParser {
        return DotDateParser()
    }
}
