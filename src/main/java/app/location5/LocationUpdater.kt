package app.location5

import io.reactivex.internal.operators.observable.ObservableOnErrorReturn

interface LocationUpdater {

    /**
     * Reports the outcome as an ObservableOnErrorReturn that emits Unit on success.
     */
    fun update(params: UpdateLocationParams): ObservableOnErrorReturn<Unit>
}
