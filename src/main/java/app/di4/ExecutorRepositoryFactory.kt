/*
 * Creates an ExecutorRepository from a CarInfoRepository and an Executor, each looked up in the
 * scope by class and cast. The parameters holder is unused.
 */
package app.di4

import app.carinfo.CarInfoRepository
import carinfodata.ExecutorRepository
import java.util.concurrent.Executor

object ExecutorRepositoryFactory : (yi0.b_2, vi0.a_2) -> ExecutorRepository {

    override fun invoke(scope: yi0.b_2, parametersHolder: vi0.a_2): ExecutorRepository {
        return ExecutorRepository(scope.a(null, CarInfoRepository::class, null) as CarInfoRepository,
                scope.a(null, Executor::class, null) as Executor)
    }
}
