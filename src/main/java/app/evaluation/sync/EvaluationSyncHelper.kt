package app.evaluation.sync

/** The evaluation sync's helper that app.di10's evaluationSyncHelperModule registers as a singleton; nothing calls a member of it. */
class EvaluationSyncHelper
