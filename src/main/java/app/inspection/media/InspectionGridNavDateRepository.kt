/*
 * Publishes navigation date states through an in-memory PublishSubject: dispatch emits to the
 * current subscribers of flow. A subscriber receives only states dispatched after it subscribed;
 * earlier states are not replayed.
 */
package app.inspection.media

import app.obmelin.InspectionGridNavDateState
import io.reactivex.subjects.PublishSubject
import ui.listener.FlowHost

class InspectionGridNavDateRepository : FlowHost {

    private val dateStateSubject = PublishSubject.create<InspectionGridNavDateState>()

    override val flow: PublishSubject<InspectionGridNavDateState>
        get() = dateStateSubject

    override fun dispatch(params: InspectionGridNavDateState) {
        dateStateSubject.onNext(params)
    }
}
