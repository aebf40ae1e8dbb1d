/*
 * Builds the AccidentFormatter registered in accidentModule from the scope's EntityUpdater;
 * AuctionRunningAction resolves it, together with EntityUpdater, to build AccidentRepositoryImpl.
 */
package app.di15

import app.accident2.AccidentFormatter
import app.data.db.EntityUpdater
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object ViewModelFactory : Function2<Scope, ParametersHolder, AccidentFormatter> {
    override fun invoke(scope: Scope, params: ParametersHolder): AccidentFormatter {
        val entityUpdater: EntityUpdater = scope.get(clazz = EntityUpdater::class)
        return AccidentFormatter(entityUpdater)
    }
}
