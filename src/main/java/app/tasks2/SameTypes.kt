package app.tasks2

/** The car details host's navigation params under the name the additional-info page's confirm imports. */
typealias EvaluationParams = evaluation.EvaluationParams
