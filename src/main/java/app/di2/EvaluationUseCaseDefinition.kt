/*
 * Builds the MainScreenInfoRepository singleton that AppModulesBlock registers. Each of its six
 * collaborators is looked up by class in the given scope. Every one must therefore be registered
 * in the loaded modules, or Koin throws when the repository is first requested.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.infra.AppInfoProvider
import app.login.MerchantUserSource
import app.mainscreen.MainScreenInfoMapper
import app.mainscreen.MainScreenRepositoryImpl
import app.mainscreen.MerchantScoreMapper
import com.apollographql.apollo3.ApolloClient
import app.user.data.UserStore

object EvaluationUseCaseDefinition : (Scope, ParametersHolder) -> MainScreenRepositoryImpl {

    override fun invoke(p1: Scope, p2: ParametersHolder): MainScreenRepositoryImpl {
        // AppInfoProvider, MainScreenInfoMapper and MerchantScoreMapper resolve to singletons from
        // this same module, built by ConstsDefinition, EvaluationDefinition and LogoutDefinition.
        return MainScreenRepositoryImpl(
            apolloClient = p1.get(clazz = ApolloClient::class),
            appInfoRepository = p1.get(clazz = AppInfoProvider::class),
            userMetaDataRepository = p1.get(clazz = UserStore::class),
            mainScreenInfoMapper = p1.get(clazz = MainScreenInfoMapper::class),
            merchantScoreMapper = p1.get(clazz = MerchantScoreMapper::class),
            authenticatedUserRepository = p1.get(clazz = MerchantUserSource::class),
        )
    }
}
