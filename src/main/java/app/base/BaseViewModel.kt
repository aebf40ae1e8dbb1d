/*
 * Holds a screen's UI state in a LiveState and runs RxJava streams for it. Every subscription is
 * collected so that onCleared can cancel them all and reset the state. Stream work is subscribed
 * on the io scheduler, and callbacks are delivered on the Android main thread.
 */
package app.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

abstract class BaseViewModel<State : UiMarker> : ViewModel() {

    abstract fun initialState(): State

    /**
     * initialState runs from this base constructor, before subclass properties are initialized, so
     * overrides must not read them.
     */
    val liveState = LiveState<State>().apply { value = initialState() }

    val disposables = CompositeDisposable()

    /**
     * onCleared detaches each source in this set from liveState.
     */
    val liveSources = hashSetOf<LiveData<*>>()

    companion object {
        @JvmStatic
        fun notifyModelReady(model: BaseViewModel<*>) = model.onModelReady()
    }

    open fun onModelReady() {}

    public override fun onCleared() {
        super.onCleared()
        liveState.value = initialState()
        // detach every registered source from the live state; sources it does not hold are
        // skipped
        liveSources.forEach {
            liveState.removeSource(it)
        }
        // Once disposed, the composite disposes anything added later straight away, so
        // subscriptions started after clearing are cancelled immediately.
        disposables.dispose()
    }

    fun <T : Any> subscribeTo(source: Observable<T>,
                        onNext: ((T) -> Unit)? = null,
                        onError: ((Throwable) -> Unit)? = null,
                        onComplete: (() -> Unit)? = null) {
        // subscribeOn puts the upstream work on io whatever its position in the chain, and
        // observeOn moves onNext, onError and onComplete to the main thread. When onError is null,
        // errors end here without reaching RxJava's global handler.
        source.observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : Observer<T> {

                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onNext(t: T) {
                    onNext?.invoke(t)
                }

                override fun onError(e: Throwable) {
                    onError?.invoke(e)

                }

                override fun onComplete() {
                    onComplete?.invoke()
                }

            })
    }


    fun <T : Any> subscribeSingle(source: Single<T>,
                            onSuccess: ((T) -> Unit)? = null,
                            onError: ((Throwable) -> Unit)? = null) {
        source.observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : SingleObserver<T> {

                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onSuccess(t: T) {
                    onSuccess?.invoke(t)
                }

                override fun onError(e: Throwable) {
                    onError?.invoke(e)
                }

            })
    }
}
