package evaluation

/** The evaluation types, under the name the full evaluation VIN page's duplicate check imports them by. */
typealias EvaluationSource = vehicle.EvaluationType2
