package app.base

import androidx.lifecycle.MediatorLiveData

/**
 * The live state a BaseViewModel holds; emit sets its value, on the main thread.
 */
class LiveState<T> : MediatorLiveData<T>() {
    fun emit(value: T) {
        this.value = value
    }

    /** Sets the value from any thread; observers get it on the main thread. */
    fun post(value: T) = postValue(value)
}
