package app.base.presenter

import app.base.UiMarker
import io.reactivex.Observable

/**
 * app.base.BaseViewModel as the locations list's presenter names it: no type argument, its first state given by
 * getInitialState, onCreate run once its fragment is created, and the Rx subscription under the name it calls.
 */
abstract class BaseViewModel : app.base.BaseViewModel<UiMarker>() {

    abstract fun getInitialState(): UiMarker

    override fun initialState(): UiMarker = getInitialState()

    open fun onCreate() {}

    override fun onModelReady() = onCreate()

    /** Nothing in the list reports an error code. */
    open fun onError(errorCode: Int) {}

    fun <T : Any> subscribeState(source: Observable<T>, onNext: (T) -> Unit, onError: (Throwable) -> Unit) =
        subscribeTo(source, onNext, onError)
}
