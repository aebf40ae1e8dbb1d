/*
 * Builds a TestDriveHostRepository for Koin, pulling its EvaluationItemsFactory and EntityUpdater
 * from the calling scope.
 */
package app.di6

import app.data.db.EntityUpdater
import app.testdrive3.EvaluationItemsFactory
import app.testdrive3.TestDriveHostRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DependentServiceDefinition :
    Function2<Scope, ParametersHolder, Any> {
    /**
     * Both lookups run before construction, so a missing binding for either type fails the whole
     * call.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any =
        TestDriveHostRepository(
            answersFactory = scope.get(EvaluationItemsFactory::class),
            entityUpdater = scope.get(EntityUpdater::class)
        )
}
