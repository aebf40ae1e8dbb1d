package overview

/**
 * The overview's sections with their progress ("OverviewUseCase") under the name the overview's modules register it
 * by: app.evaluation.sync's ExecutorFactoryService, over the progress repository (ProgressRepositoryImpl).
 */
typealias OverviewUseCase = app.evaluation.sync.ExecutorFactoryService
