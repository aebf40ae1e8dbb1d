/*
 * Turns update requests into a shared stream. updateInspection pushes params into the
 * PublishSubject, and getUpdateFlow wraps each pushed params in an InspectionUpdateDataState.
 */
package app.sync

import app.inspection.state.InspectionUpdateDataState
import app.inspection.state.InspectionUpdater
import app.params.InspectionUpdateParams

class InspectionSubjectRepository(private val subject: io.reactivex.subjects.PublishSubject<InspectionUpdateParams>) :
    InspectionUpdater {

    override fun updateInspection(params: InspectionUpdateParams) {
        subject.onNext(params)
    }

    /**
     * ObservableHide keeps callers from casting the result back to the subject and emitting into
     * it. Because the source is a PublishSubject, only subscribers present at push time see an
     * update.
     */
    override fun getUpdateFlow(): io.reactivex.Observable<InspectionUpdateDataState> {
        return io.reactivex.internal.operators.observable.ObservableHide(
            io.reactivex.internal.operators.observable.ObservableMap(subject) { InspectionUpdateDataState(it) }
        )
    }
}
