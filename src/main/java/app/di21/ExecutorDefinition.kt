package app.di21

import app.core.ExecutorProvider
import app.usecase.ExecutorUseCase
import java.util.concurrent.Executor
import org.koin.core.definition.Definition

/**
 * Resolves a bare Executor and an ExecutorProvider; each needs its own binding in a loaded module.
 */
internal val executorUseCase: Definition<ExecutorUseCase> =
    { _ ->
        ExecutorUseCase(get<Executor>(), get<ExecutorProvider>())
    }
