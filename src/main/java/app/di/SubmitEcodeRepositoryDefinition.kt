/*
 * Builds a SubmitEcodeRepositoryImpl with named arguments. Its executor and destination mapper
 * come from unqualified bindings, and its use case comes from a qualified one.
 */
package app.di

import app.inspection.state.InspectionDestinationMapper
import inspection.usecase.SubmitEcodeRepositoryImpl
import java.util.concurrent.Executor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import vin.inspection.SubmitEcodeUseCase

val SubmitEcodeRepositoryDefinition: (Scope, ParametersHolder) -> SubmitEcodeRepositoryImpl = run {
    ({ scope: Scope, params: ParametersHolder ->
        SubmitEcodeRepositoryImpl(
          executor = scope.get<Executor>(),
          submitEcodeUseCase = scope.get<SubmitEcodeUseCase>(named("SubmitEcodeRepositoryImpl")),
          mapper = scope.get<InspectionDestinationMapper>()
        )
    })
}
