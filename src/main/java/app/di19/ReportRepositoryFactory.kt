/*
 * Builds ReportRepositoryImpl from the ReportProvider and ReportSaveManager resolved from the
 * scope. Both are registered as singletons, so every repository built here shares those same
 * instances.
 */
package app.di19

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.report.impl.ReportProvider
import app.report.impl.ReportRepositoryImpl
import app.report.impl.ReportSaveManager

object ReportRepositoryFactory : (Scope, ParametersHolder) -> ReportRepositoryImpl {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ReportRepositoryImpl =
        ReportRepositoryImpl(
            scope.get<ReportProvider>(),
            scope.get<ReportSaveManager>()
        )
}
