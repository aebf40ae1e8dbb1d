package app.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.y_2

/**
 * Holds a single live state that starts at initialState and is reset to it on clear.
 */
abstract class BaseViewModel<State : UiMarker> : ViewModel() {

    abstract fun initialState(): State

    /**
     * initialState is called during construction, so it must not depend on subclass fields that
     * are not yet initialised.
     */
    val liveState = y_2<State>().apply { l(initialState()) }

    val disposables = nf0.b_2()

    val liveSources = hashSetOf<LiveData<*>>()

    companion object {
        @JvmStatic
        fun notifyModelReady(model: BaseViewModel<*>) = model.onModelReady()
    }

    open fun onModelReady() {}

    /**
     * Resets the state before detaching sources and disposing subscriptions.
     */
    public override fun onCleared() {
        super.onCleared()
        liveState.l(initialState())
        // detach every registered source from the live state
        liveSources.forEach {
            // Sources not registered with the live state yield null and are skipped.
            val source = liveState.l.c(it)
            if (source != null) {
                source.c.j(source)
            }
        }
        disposables.a()
    }

    /**
     * Callbacks are optional; a null onError leaves errors unhandled by the caller.
     */
    fun <T> subscribeTo(source: lf0.l_2<T>,
                        onNext: ((T) -> Unit)? = null,
                        onError: ((Throwable) -> Unit)? = null,
                        onComplete: (() -> Unit)? = null) {
        source.n(mf0.a_2.a())
            .t(hg0.a_2.c)
            .a(object : lf0.p_2<T> {

                // Each subscription is collected so onCleared can dispose it.
                override fun d(d: nf0.c_2) {
                    disposables.c(d)
                }

                override fun g(t: T) {
                    onNext?.invoke(t)
                }

                override fun onError(e: Throwable) {
                    onError?.invoke(e)

                }

                override fun b() {
                    onComplete?.invoke()
                }

            })
    }


    fun <T> subscribeSingle(source: io.reactivex.Single<T>,
                            onSuccess: ((T) -> Unit)? = null,
                            onError: ((Throwable) -> Unit)? = null) {
        // Results are observed on the main scheduler while the work is subscribed on another
        // scheduler.
        val observedOnMain = yf0.h_2(source, mf0.a_2.a())
        val scheduler = hg0.a_2.c ?: throw NullPointerException("scheduler is null")
        yf0.j_2(observedOnMain, scheduler)
            .a(object : lf0.t_2<T> {

                override fun d(d: nf0.c_2) {
                    disposables.c(d)
                }

                override fun c(t: T) {
                    onSuccess?.invoke(t)
                }

                override fun onError(e: Throwable) {
                    onError?.invoke(e)
                }

            })
    }
}
