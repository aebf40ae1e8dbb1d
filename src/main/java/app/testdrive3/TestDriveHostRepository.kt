/*
 * Holds the host screen state in a BehaviorSubject. fetchState seeds it from the stored test-drive
 * record and then returns the subject. submit pushes updated items together with the step to
 * continue to. Both paths get their items from the factory, so they share the cached list for the
 * inspection.
 */
package app.testdrive3

import app.data.db.EntityUpdater
import testdrive.evaluation.TestDriveDordeTix
import testdrive.evaluation.RemoteConfig
import testdrive.evaluation.TestDriveHostDataState
import com.brisavia.purchaseapp.db.testdrive.models.TestDriveEntity
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.internal.operators.maybe.MaybeSwitchIfEmpty
import io.reactivex.internal.operators.observable.ObservableMap

class TestDriveHostRepository(
        private val factory: EvaluationItemsFactory,
        private val database: EntityUpdater
) : RemoteConfig {

    /**
     * Keeps the latest state, so each subscriber gets it at once and then every later submit.
     */
    private val stateSubject = BehaviorSubject.create<TestDriveHostDataState>()

    override fun submit(params: TestDriveDordeTix) {
        // Later factory calls for this inspection return this same list. So the selection and lock
        // changes made here show in newItems and finalItems.
        val initialItems = factory.evaluationItems(params, params.isPerformed)

        val selectedItem = initialItems.firstOrNull { it.translationKey == params.completedTK }
        selectedItem?.also {
            it.select(initialItems)
        }

        if (params.completedTK == "testDrive_page_testDrive") {
            initialItems.firstOrNull { it.translationKey == "testDrive_page_findings" }?.also {
                it.locked = params.isPerformed
            }
        }

        val newItems = factory.evaluationItems(params, params.isPerformed)
        val finalItems = factory.evaluationItems(params, params.isPerformed)
        val selectedIndex = finalItems.indexOfFirst { it.translationKey == params.completedTK }
        // This is the item after the completed one. Completing mileage at index 0 gives the test
        // drive item at index 1. The last item or an unknown key gives null.
        val continueItem = if (selectedIndex == -1) null else finalItems.getOrNull(selectedIndex + 1)

        stateSubject.onNext(TestDriveHostDataState(newItems, continueItem))
    }

    /**
     * Reads at most one stored record. If there is none, a new entity for this inspection and user
     * is used instead. A missing performed flag counts as false.
     */
    override fun fetchState(params: TestDriveDordeTix): Observable<TestDriveHostDataState> =
            ObservableMap(MaybeSwitchIfEmpty(database.appDatabaseManager.local.testDriveDao().getByIdFlow(params.inspectionId, params.userId),
                    Maybe.just(TestDriveEntity(params.inspectionId, params.userId))).toObservable(), TestDrivePerformedMapper)
                    .flatMap<TestDriveHostDataState> { performed ->
                        val newItems = factory.evaluationItems(params, performed)

                        // Seeds the subject without a continue item before returning it, so a
                        // subscriber first sees the stored flag.
                        stateSubject.onNext(TestDriveHostDataState(newItems, null))
                        stateSubject
                    }
}
