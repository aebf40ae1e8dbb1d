/*
 * Builds a ServiceHostUpdateTask from the resolved Executor and ServiceHostRepository, passed by
 * position in its constructor's order.
 */
package app.di15

import app.servicehost.ServiceHostRepository
import app.servicehost2.ServiceHostUpdateTask
import java.util.concurrent.Executor
import org.koin.core.definition.Definition

internal val GatewaySingleDefinition: Definition<ServiceHostUpdateTask> = {
    ServiceHostUpdateTask(
        get<Executor>(),
        get<ServiceHostRepository>()
    )
}
