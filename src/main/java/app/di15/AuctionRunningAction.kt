/*
 * Builds the AccidentRepositoryImpl that accidentModule registers as AccidentRepository, from
 * EntityUpdater and the AccidentFormatter that ViewModelFactory creates; every accident use-case
 * factory resolves this repository.
 */
package app.di15

import app.accident2.AccidentFormatter
import app.accident2.AccidentRepositoryImpl
import app.data.db.EntityUpdater
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object AuctionRunningAction : Function2<Scope, ParametersHolder, AccidentRepositoryImpl> {
    override fun invoke(scope: Scope, params: ParametersHolder): AccidentRepositoryImpl {
        val entityUpdater: EntityUpdater = scope.get(clazz = EntityUpdater::class)
        val accidentFormatter: AccidentFormatter = scope.get(clazz = AccidentFormatter::class)
        return AccidentRepositoryImpl(database = entityUpdater,
            formatter = accidentFormatter)
    }
}
