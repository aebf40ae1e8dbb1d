/*
 * Sends events and exposes them as a BehaviorSubject, which replays the latest event to new
 * subscribers.
 */
package vin.inspection

import io.reactivex.subjects.BehaviorSubject

interface EventBus {
    fun send(event: DalteNixEvent)
    fun observe(): BehaviorSubject<DalteNixEvent>
}
