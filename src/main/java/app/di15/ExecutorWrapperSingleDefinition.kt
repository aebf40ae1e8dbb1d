/*
 * Builds a ServiceEntityUseCase from the resolved Executor, and passes a ServiceParamsMapper as
 * its repository argument.
 */
package app.di15

import app.service.ServiceEntityUseCase
import inspection3.ServiceParamsMapper
import java.util.concurrent.Executor
import org.koin.core.definition.Definition

internal val ExecutorWrapperSingleDefinition: Definition<ServiceEntityUseCase> = {
    ServiceEntityUseCase(
        executor = get<Executor>(),
        repository = get<ServiceParamsMapper>()
    )
}
