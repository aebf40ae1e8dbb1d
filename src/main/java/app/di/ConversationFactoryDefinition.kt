/*
 * Koin definition building a GetMerchantBranchUseCase from the scope's AdditionalInfoDataSource
 * and UserStore; the ParametersHolder argument is unused.
 */
package app.di

import additionalinfo.api.AdditionalInfoDataSource
import app.inspection6.GetMerchantBranchUseCase
import app.user.data.UserStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConversationFactoryDefinition : Function2<Scope, ParametersHolder, Any?>{
    override fun invoke(p1: Scope, p2: ParametersHolder): GetMerchantBranchUseCase {
        return GetMerchantBranchUseCase(p1.get<AdditionalInfoDataSource>(),p1.get<UserStore>())
    }

}
