package cardetails.navigation

/** The car details host's navigation task ("CarDetailsHostNavUseCase", app.evaluation3's EvaluationSubmitTask) takes these. */
typealias CarDetailsNavParams = evaluation.EvaluationParams
