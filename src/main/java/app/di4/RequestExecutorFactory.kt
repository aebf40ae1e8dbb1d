package app.di4

import app.carinfo.CarInfoRepository
import carinfodata.RequestExecutor
import java.util.concurrent.Executor

object RequestExecutorFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> RequestExecutor {

    /**
     * Resolves the car-info repository and an executor from the scope; fails if either is not
     * registered.
     */
    override fun invoke(scope: org.koin.core.scope.Scope, parametersHolder: org.koin.core.parameter.ParametersHolder): RequestExecutor {
        return RequestExecutor(scope.get<CarInfoRepository>(),
                scope.get<Executor>())
    }
}
