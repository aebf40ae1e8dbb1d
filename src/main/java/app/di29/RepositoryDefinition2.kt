package app.di29

import app.location.create.LocationFactory
import app.location.create.StaticLocationRepository
import vi0.a_2
import yi0.b_2

/**
 * Builds the repository with a LocationFactory resolved from the scope; nothing else is injected.
 */
object RepositoryDefinition2 : (b_2, a_2) -> StaticLocationRepository {

    override fun invoke(scope: b_2, holder: a_2): StaticLocationRepository =
        StaticLocationRepository(
            locationFactory = scope.a(null, LocationFactory::class, null),
        )
}
