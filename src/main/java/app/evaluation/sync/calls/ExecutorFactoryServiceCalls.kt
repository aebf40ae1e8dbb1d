package app.evaluation.sync.calls

import app.feature.overview.OverviewLoader
import java.util.concurrent.Executor

/** The overview progress use case under the argument names its definition (app.di10's ExecutorFactoryDefinition) passes. */
fun ExecutorFactoryService(executorService: Executor, overviewLoader: OverviewLoader) =
    app.evaluation.sync.ExecutorFactoryService(executorService, overviewLoader)
