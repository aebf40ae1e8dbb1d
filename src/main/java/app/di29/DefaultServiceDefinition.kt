package app.di29

import app.location.create.LocationFactory
import vi0.a_2
import yi0.b_2

/**
 * Takes no dependencies; scope and holder are left unused.
 */
object DefaultServiceDefinition : (b_2, a_2) -> LocationFactory {

    override fun invoke(scope: b_2, holder: a_2): LocationFactory =
        LocationFactory()
}
