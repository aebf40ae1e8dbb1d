package app.di15

import app.parameters.Scope2
import app.params.ParametersHolder
import app.servicehost.ServiceHostRepository
import app.servicehost2.ServiceHostDataTask
import java.util.concurrent.Executor

/**
 * Builds ServiceHostDataTask from the scope's Executor and ServiceHostRepository; the params
 * argument is unused.
 */
object AuctionBidDefinition : Function2<Scope2, ParametersHolder, ServiceHostDataTask> {
    override fun invoke(scope: Scope2, params: ParametersHolder): ServiceHostDataTask {
        val executor: Executor = scope.get(validator = Executor::class)
        // Despite the name, this value is the ServiceHostRepository and is passed as
        // scheduledExecutor.
        val scheduledExecutor: ServiceHostRepository = scope.get(validator = ServiceHostRepository::class)
        return ServiceHostDataTask(executor = executor,scheduledExecutor = scheduledExecutor)
    }
}
