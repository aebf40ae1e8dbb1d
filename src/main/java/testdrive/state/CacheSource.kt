package testdrive.state

import reactive.ObservableMap

interface CacheSource {
    /**
     * Turns the inspection and user ids into an observable map.
     */
    fun convert(evaluationParams: EvaluationParams): ObservableMap<*, *>
}
