package app.base.pi

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.base.UiMarker
import app.domain.ObservableUseCase
import io.reactivex.Single

/**
 * app.base.BaseViewModel as the new inspection's PI car info view model names it: no type argument, its loaded data
 * kept in liveData, its use cases called as functions, its view states posted by postViewState and a Single's result handed on by subscribe.
 */
abstract class BaseViewModel : app.base.BaseViewModel<UiMarker>() {

    /** The last data that the view model loaded, set on the thread that loaded it (posted to the main thread). */
    val liveData = object : MutableLiveData<Any>() {
        override fun setValue(value: Any?) =
            if (Looper.myLooper() == Looper.getMainLooper()) super.setValue(value) else postValue(value)
    }

    fun postViewState(state: UiMarker) = liveState.emit(state)

    fun <T : Any> subscribe(source: Single<T>, onSuccess: (T) -> Unit) = subscribeSingle(source, onSuccess)

    /** The use case's first result for the params, on its executor. */
    operator fun <P, O : Any> ObservableUseCase<P, O>.invoke(params: P): Single<O> = executeObservable(params).firstOrError()
}
