package app.inspection.media

import app.obmelin.InspectionGridNavDateState
import ig0.b_2
import ui.listener.FlowHost

class InspectionGridNavDateRepository : FlowHost {

    /**
     * Single subject shared by every observer, so a dispatched state reaches all current
     * subscribers.
     */
    private val dateStateSubject = b_2<InspectionGridNavDateState>()

    override val flow: b_2<InspectionGridNavDateState>
        get() = dateStateSubject

    override fun dispatch(params: InspectionGridNavDateState) {
        dateStateSubject.g(params)
    }
}
