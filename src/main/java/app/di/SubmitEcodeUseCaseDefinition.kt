package app.di

import inspection.usecase.SubmitEcodeService
import inspection.usecase.SubmitEcodeUseCase
import kotlin.jvm.functions.Function2

/**
 * Wraps the SubmitEcodeService binding, so that service must be registered too.
 */
object SubmitEcodeUseCaseDefinition :
    Function2<yi0.b_2, vi0.a_2, SubmitEcodeUseCase> {
    override fun invoke(
        p1: yi0.b_2,
        p2: vi0.a_2,
    ): SubmitEcodeUseCase {
        return SubmitEcodeUseCase(p1.a(null, SubmitEcodeService::class, null))
    }
}
