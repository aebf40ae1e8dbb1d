package app.di.modules4

import app.inspection.ParamsLoadTask
import solrira.nonsaveddata.NonSavedDataRepository
import java.util.concurrent.Executor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

// Registered with single { }
val executorPoolDefinition: Scope2.(ParametersHolder) -> ParamsLoadTask = {
    ParamsLoadTask(
        get(Executor::class),
        get(NonSavedDataRepository::class)
    )
}
