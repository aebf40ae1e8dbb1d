/*
 * Creates ReportSaveManager from the EntityUpdater that the scope resolves, and ignores any
 * parameters passed to the definition.
 */
package app.di19

import app.data.db.EntityUpdater
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.report.impl.ReportSaveManager

object ReportSyncFactory : (Scope, ParametersHolder) -> ReportSaveManager {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ReportSaveManager =
        ReportSaveManager(scope.get<EntityUpdater>())
}
