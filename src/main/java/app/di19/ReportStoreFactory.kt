/*
 * A Koin definition that creates ReportProvider over the scope's EntityUpdater; it does not use
 * the call parameters.
 */
package app.di19

import app.data.db.EntityUpdater
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.report.impl.ReportProvider

object ReportStoreFactory : (Scope, ParametersHolder) -> ReportProvider {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ReportProvider =
        ReportProvider(scope.get<EntityUpdater>())
}
