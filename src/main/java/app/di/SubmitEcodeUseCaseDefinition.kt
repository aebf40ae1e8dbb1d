/*
 * Wraps the SubmitEcodeService resolved by class in a SubmitEcodeUseCase;
 * SubmitEcodeServiceDefinition shows how such a service is assembled.
 */
package app.di

import inspection.usecase.SubmitEcodeService
import vin.inspection.SubmitEcodeUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SubmitEcodeUseCaseDefinition :
    Function2<Scope, ParametersHolder, SubmitEcodeUseCase> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): SubmitEcodeUseCase {
        return SubmitEcodeUseCase(p1.get(SubmitEcodeService::class))
    }
}
