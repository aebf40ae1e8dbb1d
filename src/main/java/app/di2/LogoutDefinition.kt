/*
 * Koin definition that returns a new MerchantScoreMapper and ignores both arguments.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.mainscreen.MerchantScoreMapper

internal object LogoutDefinition : (Scope, ParametersHolder) -> MerchantScoreMapper {

    /**
     * Registered as the MerchantScoreMapper single, which EvaluationUseCaseDefinition injects into
     * the repository.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): MerchantScoreMapper {
        return MerchantScoreMapper()
    }
}
