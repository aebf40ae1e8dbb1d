package app.testdrive3

import app.data.db.EntityUpdater
import app.testdrivehost.NavigationRequest
import app.testdrivehost.RemoteConfig
import app.testdrivehost.TestDriveHostDataState
import com.brisavia.purchaseapp.db.testdrive.models.TestDriveEntity
import ig0.a_2
import lf0.i_2
import lf0.l_2
import vf0.p_2
import xf0.b0_2

class TestDriveHostRepository(
        private val factory: EvaluationItemsFactory,
        private val database: EntityUpdater
) : RemoteConfig {

    /**
     * Every emission to observers goes through this subject, from both navigation and database
     * updates.
     */
    private val stateSubject = a_2<TestDriveHostDataState>()

    /**
     * Marks the requested page selected and emits the items with the page after it as the continue
     * target.
     */
    override fun onNavigate(params: NavigationRequest) {
        val initialItems = factory.evaluationItems(params, params.findingsLocked)

        // An unknown page key selects nothing and later yields no continue item.
        val selectedItem = initialItems.firstOrNull { it.translationKey == params.pageKey }
        selectedItem?.also {
            it.select(initialItems)
        }

        // Entering the test drive page reapplies the requested findings lock to the cached list.
        if (params.pageKey == "testDrive_page_testDrive") {
            initialItems.firstOrNull { it.translationKey == "testDrive_page_findings" }?.also {
                it.locked = params.findingsLocked
            }
        }

        // Both calls return the cached list already changed above, so the selection and lock
        // changes are kept.
        val newItems = factory.evaluationItems(params, params.findingsLocked)
        val finalItems = factory.evaluationItems(params, params.findingsLocked)
        val selectedIndex = finalItems.indexOfFirst { it.translationKey == params.pageKey }
        // The last page has no following item, so getOrNull gives null there.
        val continueItem = if (selectedIndex == -1) null else finalItems.getOrNull(selectedIndex + 1)

        stateSubject.g(TestDriveHostDataState(newItems, continueItem))
    }

    /**
     * Falls back to a fresh entity for this entity and user, so a missing row reads as not
     * performed and findings start unlocked.
     */
    override fun provideData(params: NavigationRequest): l_2<TestDriveHostDataState> =
            b0_2(p_2(database.appDatabaseManager.local.testDriveDao().observeByEntity(params.entityId, params.userId),
                    i_2.c(TestDriveEntity(params.entityId, params.userId))).h(), TestDrivePerformedMapper)
                    .i<TestDriveHostDataState> { performed ->
                        val newItems = factory.evaluationItems(params, performed)

                        // Each database change re-emits the cached items with the findings lock
                        // set from the performed flag and no continue item.
                        stateSubject.g(TestDriveHostDataState(newItems, null))
                        stateSubject
                    }
}
