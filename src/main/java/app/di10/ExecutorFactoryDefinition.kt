/*
 * Defines a two-argument factory function that builds an ExecutorFactoryService from an Executor
 * and an OverviewLoader, each looked up through its first argument by class.
 */
package app.di10

import app.evaluation.sync.ExecutorFactoryService
import app.evaluation.sync.calls.ExecutorFactoryService
import app.feature.overview.OverviewLoader
import java.util.concurrent.Executor
import vi0.a_2
import yi0.b_2

val executorReviewManagerFactoryDefinition: Function2<b_2, a_2, ExecutorFactoryService> =
    {scope: b_2, _: a_2 ->
        ExecutorFactoryService(
            executorService = scope.a(null, Executor::class, null),
            overviewLoader = scope.a(null, OverviewLoader::class, null)
        )
    }
