package app.di4

import app.carinfo.CarInfoRepository
import carinfodata.ExecutorRepository
import java.util.concurrent.Executor

object ExecutorRepositoryFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> ExecutorRepository {

    /**
     * Same inputs as the request executor factory, but builds an ExecutorRepository instead.
     */
    override fun invoke(scope: org.koin.core.scope.Scope, parametersHolder: org.koin.core.parameter.ParametersHolder): ExecutorRepository {
        return ExecutorRepository(scope.get<CarInfoRepository>(),
                scope.get<Executor>())
    }
}
