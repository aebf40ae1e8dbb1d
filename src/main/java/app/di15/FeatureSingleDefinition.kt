/*
 * Builds a ServiceSaveTask from the resolved Executor and SaveServiceCallback, passed by position,
 * so their order follows its constructor.
 */
package app.di15

import app.service.ServiceSaveTask
import inspection3.SaveServiceCallback
import java.util.concurrent.Executor
import org.koin.core.definition.Definition

internal val FeatureSingleDefinition: Definition<ServiceSaveTask> = {
    ServiceSaveTask(
        get<Executor>(),
        get<SaveServiceCallback>()
    )
}
