package app.location5

import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import io.reactivex.Observable
import com.brisavia.purchaseapp.featurelocation.api.update.UpdateLocationDataState

interface LocationUpdater {

    /**
     * Reports the outcome as a state: the gateway's answer, or the error state when the update failed.
     */
    fun update(params: UpdateLocationParams): Observable<UpdateLocationDataState>
}
