/*
 * Declares a navigation call and a per-parameter state stream, a subject that replays its latest
 * state to new subscribers.
 */
package app.servicehost

import io.reactivex.subjects.BehaviorSubject

interface ServiceHostRepository {
    fun navigate(params: ServiceHostNavParams)
    fun getState(
        params: ServiceHostNavParams
    ): BehaviorSubject<ServiceHostDataState>
}
