package app.di6

import app.data.db.EntityUpdater
import app.testdrive3.EvaluationItemsFactory
import app.testdrive3.TestDriveHostRepository
import vi0.a_2
import yi0.b_2

internal object DependentServiceDefinition :
    Function2<b_2, a_2, Any> {
    /**
     * Resolves EvaluationItemsFactory, passed as answersFactory, and EntityUpdater from the scope
     * to build a TestDriveHostRepository.
     */
    override fun invoke(scope: b_2, params: a_2): Any =
        TestDriveHostRepository(
            answersFactory = scope.a(null, EvaluationItemsFactory::class, null) as EvaluationItemsFactory,
            entityUpdater = scope.a(null, EntityUpdater::class, null) as EntityUpdater
        )
}
