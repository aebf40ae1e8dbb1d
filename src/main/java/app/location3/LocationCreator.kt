package app.location3

import io.reactivex.internal.operators.observable.ObservableOnErrorReturn

interface LocationCreator {
    /**
     * Returns the resulting creation state wrapped in ObservableOnErrorReturn.
     */
    fun create(params: CreateLocationParams): ObservableOnErrorReturn<CreateLocationState>
}
