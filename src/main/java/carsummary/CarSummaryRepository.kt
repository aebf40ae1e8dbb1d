package carsummary

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

/**
 * A stream of states that keeps the latest one: a new observer gets it first, then each later
 * value. The repositories create one with the plain constructor and publish with onNext or emit.
 */
class CarSummaryRepository<T : Any> : Subject<T>() {
    private val subject = BehaviorSubject.create<T>()

    fun emit(value: T) = onNext(value)

    override fun subscribeActual(observer: Observer<in T>) = subject.subscribe(observer)

    override fun onSubscribe(d: Disposable) = subject.onSubscribe(d)

    override fun onNext(t: T) = subject.onNext(t)

    override fun onError(e: Throwable) = subject.onError(e)

    override fun onComplete() = subject.onComplete()

    override fun hasObservers(): Boolean = subject.hasObservers()

    override fun hasThrowable(): Boolean = subject.hasThrowable()

    override fun hasComplete(): Boolean = subject.hasComplete()

    override fun getThrowable(): Throwable? = subject.throwable
}
