package app.base.entry

import app.base.UiMarker
import io.reactivex.Observable

/**
 * app.base.BaseViewModel as the full evaluation VIN page's view model names it: no type argument (its states are
 * UiMarkers), and the Rx subscription under the name it calls.
 */
abstract class BaseViewModel : app.base.BaseViewModel<UiMarker>() {

    fun <T : Any> subscribe(source: Observable<T>, onNext: (T) -> Unit, onError: (Throwable) -> Unit) =
        subscribeTo(source, onNext, onError)
}
