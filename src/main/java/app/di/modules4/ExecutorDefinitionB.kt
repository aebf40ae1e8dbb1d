package app.di.modules4

import app.inspection.SetParamsTask
import solrira.nonsaveddata.NonSavedDataRepository
import java.util.concurrent.Executor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

// Registered with single { }
val executorDefinitionB: Scope2.(ParametersHolder) -> SetParamsTask = {
    SetParamsTask(
        get(Executor::class),
        get(NonSavedDataRepository::class)
    )
}
