package navargs

/** The evaluation (inspection and user) that the car details' VIN info page reads its car for. */
typealias EvaluationParams = app.util3.EvaluationParams
