package app.di15

import app.accident2.AccidentFormatter
import app.data.db.EntityUpdater
import app.parameters.Scope2
import app.params.ParametersHolder

/**
 * Builds an AccidentFormatter around the scope's EntityUpdater; the params are unused.
 */
object ViewModelFactory : Function2<Scope2, ParametersHolder, AccidentFormatter> {
    override fun invoke(scope: Scope2, params: ParametersHolder): AccidentFormatter {
        val entityUpdater: EntityUpdater = scope.get(validator = EntityUpdater::class)
        return AccidentFormatter(entityUpdater)
    }
}
