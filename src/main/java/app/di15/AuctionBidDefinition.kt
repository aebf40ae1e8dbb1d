/*
 * Koin factory for ServiceHostDataTask, the ObservableUseCase bound under ServiceHostUseCase. It
 * pairs the scope's Executor with the ServiceHostRepository that AppointmentDaoImpl builds,
 * resolving both on every call and ignoring params.
 */
package app.di15

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.servicehost.ServiceHostRepository
import app.servicehost2.ServiceHostDataTask
import java.util.concurrent.Executor

object AuctionBidDefinition : Function2<Scope, ParametersHolder, ServiceHostDataTask> {
    override fun invoke(scope: Scope, params: ParametersHolder): ServiceHostDataTask {
        val executor: Executor = scope.get(clazz = Executor::class)
        val scheduledExecutor: ServiceHostRepository = scope.get(clazz = ServiceHostRepository::class)
        return ServiceHostDataTask(executor = executor,repository = scheduledExecutor)
    }
}
