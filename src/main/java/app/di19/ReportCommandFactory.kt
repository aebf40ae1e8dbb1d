/*
 * A Koin definition that builds ReportSaveUseCase from the Executor and ReportRepository in the
 * scope. It ignores the parameters, and if either dependency cannot be resolved, the get call
 * throws.
 */
package app.di19

import java.util.concurrent.Executor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.report.model.ReportRepository
import app.report.impl.ReportSaveUseCase

object ReportCommandFactory : (Scope, ParametersHolder) -> ReportSaveUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ReportSaveUseCase =
        ReportSaveUseCase(
            scope.get<Executor>(),
            scope.get<ReportRepository>()
        )
}
