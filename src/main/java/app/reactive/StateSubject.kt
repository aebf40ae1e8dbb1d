package app.reactive

import ff.EvaluationResult
import io.reactivex.subjects.BehaviorSubject

/**
 * The evaluations list's state subject (Koin name "evaluationsSubject"): the refresher pushes the list's states into
 * it and the evaluations repository merges them with the stored pages; it holds the latest state for new observers.
 */
typealias StateSubject = BehaviorSubject<EvaluationResult>
