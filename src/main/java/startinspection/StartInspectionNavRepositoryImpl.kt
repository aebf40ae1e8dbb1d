/*
 * Keeps the nav date state in memory in a BehaviorSubject. saveState pushes a value, and
 * observeState hands out the subject itself.
 */
package startinspection

import com.brisavia.purchaseapp.commondomain.api.StartInspectionNavDateState
import com.brisavia.purchaseapp.commondomain.api.StartInspectionNavRepository
import io.reactivex.subjects.BehaviorSubject

class StartInspectionNavRepositoryImpl : StartInspectionNavRepository {

    /**
     * The subject starts empty, so subscribers get nothing until the first save. After that, each
     * new subscriber gets the latest state first.
     */
    private val stateSubject: BehaviorSubject<StartInspectionNavDateState> = BehaviorSubject.create()

    override fun observeState(): BehaviorSubject<StartInspectionNavDateState> {
        return stateSubject
    }

    override fun saveState(state: StartInspectionNavDateState) {
        stateSubject.onNext(state)
    }
}
