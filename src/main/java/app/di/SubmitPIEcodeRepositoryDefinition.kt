/*
 * Builds a HighlightObservableUseCase from the scope's Executor, InspectionDestinationMapper and a
 * name-qualified SubmitEcodeUseCase, passed by parameter name.
 */
package app.di

import app.inspection.state.InspectionDestinationMapper
import inspection.usecase.HighlightObservableUseCase
import java.util.concurrent.Executor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import vin.inspection.SubmitEcodeUseCase

val SubmitPIEcodeRepositoryDefinition: (Scope, ParametersHolder) -> HighlightObservableUseCase = run {
    ({ scope: Scope, params: ParametersHolder ->
        HighlightObservableUseCase(
          executor = scope.get<Executor>(),
          repository = scope.get<SubmitEcodeUseCase>(named("SubmitPIEcodeRepositoryImpl")),
          inspectionRepository = scope.get<InspectionDestinationMapper>()
        )
    })
}
