package app.base

import androidx.lifecycle.MediatorLiveData

/**
 * The live state a BaseViewModel holds; emit sets its value, on the main thread.
 */
class LiveState<T> : MediatorLiveData<T>() {
    fun emit(value: T) {
        this.value = value
    }
}
