package app.di.modules4

import app.inspection.ParamsLoadTaskAlt
import solrira.nonsaveddata.NonSavedDataRepository
import java.util.concurrent.Executor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

// Registered with single { }
val executorDefinitionC: Scope2.(ParametersHolder) -> ParamsLoadTaskAlt = {
    ParamsLoadTaskAlt(
        get(Executor::class),
        get(NonSavedDataRepository::class)
    )
}
