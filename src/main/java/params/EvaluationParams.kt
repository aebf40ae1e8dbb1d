package params

/**
 * The service screen's providers import the user and inspection ids under this package; they
 * stand in app.util3.
 */
typealias EvaluationParams = app.util3.EvaluationParams
