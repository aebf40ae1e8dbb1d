package app.di10

import app.evaluation.sync.ExecutorFactoryService
import app.feature.overview.OverviewLoader
import java.util.concurrent.Executor
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder as a_2
import org.koin.core.scope.Scope as b_2

/**
 * Resolves the shared Executor and OverviewLoader from the scope for each new
 * ExecutorFactoryService.
 */
val executorReviewManagerFactoryDefinition: Function2<b_2, a_2, ExecutorFactoryService> =
    {scope: b_2, _: a_2 ->
        ExecutorFactoryService(
            executorService = scope.get(Executor::class),
            overviewLoader = scope.get(OverviewLoader::class)
        )
    }
