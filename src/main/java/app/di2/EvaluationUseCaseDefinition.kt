package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.infra.AppInfoProvider
import app.login.MerchantUserSource
import app.mainscreen.MainScreenInfoMapper
import app.mainscreen.MainScreenRepositoryImpl
import app.mainscreen.MerchantScoreMapper
import app.network.ApolloClient
import app.user.data.UserStore

object EvaluationUseCaseDefinition : (Scope, ParametersHolder) -> MainScreenRepositoryImpl {

    override fun invoke(p1: Scope, p2: ParametersHolder): MainScreenRepositoryImpl {
        // All six dependencies are resolved by class with no qualifier. Each needs a registration
        // reachable from p1, including both mappers registered in this module's block. The field
        // names differ from the types they receive.
        return MainScreenRepositoryImpl(
            apolloClient = p1.get(clazz = ApolloClient::class),
            infoProvider = p1.get(clazz = AppInfoProvider::class),
            mainScreenVm = p1.get(clazz = UserStore::class),
            evaluationMapper = p1.get(clazz = MainScreenInfoMapper::class),
            reportMapper = p1.get(clazz = MerchantScoreMapper::class),
            getMerchantUserUseCase = p1.get(clazz = MerchantUserSource::class),
        )
    }
}
