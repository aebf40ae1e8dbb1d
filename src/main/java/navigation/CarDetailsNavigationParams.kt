package navigation

/** A car details page's move on to the host's next item (evaluation.EvaluationParams: inspection, step, user, destination, label). */
typealias CarDetailsNavigationParams = evaluation.EvaluationParams
