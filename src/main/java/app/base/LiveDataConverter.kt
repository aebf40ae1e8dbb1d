package app.base

import androidx.lifecycle.LiveData
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * Turns an Rx stream into LiveData: the stream is subscribed while the LiveData has active
 * observers and disposed when the last one leaves; errors end the stream without a value.
 */
class LiveDataConverter {

    fun <T : Any> toLiveData(source: Observable<T>): LiveData<T> = object : LiveData<T>() {
        private var subscription: Disposable? = null

        override fun onActive() {
            subscription = source.subscribe({ postValue(it) }, { subscription = null })
        }

        override fun onInactive() {
            subscription?.dispose()
            subscription = null
        }
    }
}
