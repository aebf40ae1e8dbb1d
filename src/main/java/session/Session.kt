package session

import app.util3.EvaluationParams

/** The evaluation session's parameters (BaseFragment.getSession()), as the view models' factories name them. */
typealias Session = EvaluationParams
