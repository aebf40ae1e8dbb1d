package app.subjects

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/*
 * The Rx subjects under the names the branches' repository (app.branches.BranchRepository) takes and makes them by.
 */

/** A network state, its latest value kept for each new observer. */
typealias NetworkStateSubject<T> = BehaviorSubject<T>

/** Events, handed to the observers at the time. */
object EventSubject {
    fun <T : Any> create(): PublishSubject<T> = PublishSubject.create()
}
