package app.di.modules4

import app.data.db.EntityUpdater
import app.inspection.DamageRepository
import vi0.a_2
import yi0.b_2

/**
 * Creates the repository over the EntityUpdater resolved from scope.
 */
object SingleServiceDefinitionM : (b_2, a_2) -> DamageRepository {
    override fun invoke(scope: b_2, parameters: a_2): DamageRepository {
        return DamageRepository(db = scope.a(null, EntityUpdater::class, null))
    }
}
