package app.di.modules4

import app.data.db.EntityUpdater
import app.inspection.HighlightRepository
import vi0.a_2
import yi0.b_2

/**
 * Creates the repository over the EntityUpdater resolved from scope.
 */
object SingleServiceDefinitionN : (b_2, a_2) -> HighlightRepository {
    override fun invoke(scope: b_2, parameters: a_2): HighlightRepository {
        return HighlightRepository(db = scope.a(null, EntityUpdater::class, null))
    }
}
