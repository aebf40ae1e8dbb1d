package inspection

/** The evaluation session's user and inspection, under the name the expired offer's presenter factory takes. */
typealias InspectionSession = app.util3.EvaluationParams
