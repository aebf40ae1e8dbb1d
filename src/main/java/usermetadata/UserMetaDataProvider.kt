package usermetadata

/**
 * The feedback launcher that app.di7's AnalyticsSingleton builds: its `create(context, tracker, user metadata,
 * translations)` is app.feedback3.FeedbackLauncher's (the one di2's ReviewServiceDefinition registers).
 */
typealias UserMetaDataProvider = app.feedback3.FeedbackLauncher
