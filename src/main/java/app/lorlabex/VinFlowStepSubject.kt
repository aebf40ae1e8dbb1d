package app.lorlabex

import io.reactivex.subjects.BehaviorSubject
import vin.inspection.EventBus
import vin.inspection.NextVinFlowStep

/**
 * Event bus for manual VIN flow steps. Because it is backed by a BehaviorSubject, a late
 * subscriber still receives the last step sent.
 */
class VinFlowStepSubject : EventBus {
    /**
     * Stream of flow steps for the manual vin input
     */
    private val steps = BehaviorSubject.create<NextVinFlowStep>()

    /**
     * Emits the given flow step to all subscribers
     */
    override fun send(step: NextVinFlowStep) {
        // Steps sent before anyone subscribes are not lost; only the most recent one is replayed.
        steps.onNext(step)
    }

    /**
     * Observe flow steps for the manual vin input
     */
    override fun observe(): BehaviorSubject<NextVinFlowStep> = steps
}
