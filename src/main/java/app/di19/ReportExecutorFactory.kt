/*
 * A Koin definition that creates ReportFetchUseCase from the scope's Executor and
 * ReportRepository. It does not use the parameters, and resolution fails if either dependency is
 * missing.
 */
package app.di19

import java.util.concurrent.Executor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.report.model.ReportRepository
import app.report.impl.ReportFetchUseCase

object ReportExecutorFactory : (Scope, ParametersHolder) -> ReportFetchUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ReportFetchUseCase =
        ReportFetchUseCase(
            scope.get<Executor>(),
            scope.get<ReportRepository>()
        )
}
