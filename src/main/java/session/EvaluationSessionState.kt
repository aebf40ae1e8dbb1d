package session

/** The evaluation of the session (inspection and user), as EvaluationSessionStorage.getSessionParams gives it. */
typealias EvaluationSessionState = app.util3.EvaluationParams
