package app.evaluation3

/** The section confirmation's services, under the type that app.di's CarDetailsModule registers them by. */
typealias CarEvaluationService = ServiceContainer

