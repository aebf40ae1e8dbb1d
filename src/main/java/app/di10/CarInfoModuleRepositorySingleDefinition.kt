/*
 * Koin definition that builds the app.carinfo.jw CarInfoRepositoryImpl from an EntityUpdater and a
 * CarInfoModule, each resolved by type from the given scope.
 */
package app.di10

import app.carinfo.jw.CarInfoRepositoryImpl
import app.data.db.EntityUpdater
import app.carinfo.jw.CarInfoModule
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CarInfoModuleRepositorySingleDefinition : (Scope, ParametersHolder) -> CarInfoRepositoryImpl {
    /**
     * This is a different class from the app.evaluation.sync CarInfoRepositoryImpl.
     */
    override fun invoke(`$this$single`: Scope, `it`: ParametersHolder): CarInfoRepositoryImpl =
        CarInfoRepositoryImpl(
            `$this$single`.get<EntityUpdater>(),
            `$this$single`.get<CarInfoModule>())
}
