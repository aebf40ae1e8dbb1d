package app.sync

import app.inspection.state.InspectionUpdateDataState
import app.inspection.state.InspectionUpdater
import app.params.InspectionUpdateParams

class InspectionSubjectRepository(private val subject: ig0.b_2<InspectionUpdateParams>) :
    InspectionUpdater {

    /**
     * Each call pushes the params to all current subscribers of the update stream.
     */
    override fun updateInspection(params: InspectionUpdateParams) {
        subject.g(params)
    }

    /**
     * Each emitted params value becomes one update data state.
     */
    override fun getUpdateFlow(): xf0.w_2<InspectionUpdateDataState> {
        return xf0.w_2(
            io.reactivex.internal.operators.observable.ObservableMap(subject) { InspectionUpdateDataState(it) }
        )
    }
}
