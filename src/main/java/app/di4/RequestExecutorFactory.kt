/*
 * Creates a RequestExecutor from a CarInfoRepository and an Executor, each looked up in the scope
 * by class and cast. The parameters are unused.
 */
package app.di4

import app.carinfo.CarInfoRepository
import carinfodata.RequestExecutor
import java.util.concurrent.Executor

object RequestExecutorFactory : (yi0.b_2, vi0.a_2) -> RequestExecutor {

    override fun invoke(scope: yi0.b_2, parametersHolder: vi0.a_2): RequestExecutor {
        return RequestExecutor(scope.a(null, CarInfoRepository::class, null) as CarInfoRepository,
                scope.a(null, Executor::class, null) as Executor)
    }
}
