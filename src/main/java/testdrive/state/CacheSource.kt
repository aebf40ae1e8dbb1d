/*
 * Declares one conversion from EvaluationParams to an RxJava ObservableMap.
 */
package testdrive.state

import io.reactivex.internal.operators.observable.ObservableMap

interface CacheSource {
    fun convert(evaluationParams: EvaluationParams): ObservableMap<*, *>
}
