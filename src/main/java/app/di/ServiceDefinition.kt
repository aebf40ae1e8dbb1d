/*
 * Builds a SubmitEcodeServiceImpl around whichever SubmitEcodeService the scope resolves. The
 * implementation class and the interface it receives come from separate bindings.
 */
package app.di

import inspection.usecase.SubmitEcodeService
import inspection.usecase.SubmitEcodeServiceImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ServiceDefinition: (Scope, ParametersHolder) -> SubmitEcodeServiceImpl = run {
    ({ scope: Scope, params: ParametersHolder ->
        SubmitEcodeServiceImpl(
            scope.get<SubmitEcodeService>()
        )
    })
}
