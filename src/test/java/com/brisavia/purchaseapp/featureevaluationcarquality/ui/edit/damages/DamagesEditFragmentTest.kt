/*
 * Stores a damage through the app's damage callbacks on a separate thread, opens
 * VelraVioEditActivity with that damage's hash, ticks the accident checkbox, saves with the action
 * button, and reads the single stored item back. The stub server runs once for the whole class,
 * while Koin is stopped after each test, so every test gets a fresh app graph started by
 * PurchaseApp. View checks pump the main looper until a condition holds, and database calls go
 * through onWorker so they never run on the main thread.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.damages

import android.content.Intent
import android.os.Looper
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import app.damage.params.DamageInputParams
import app.data.db.EntityUpdater
import app.flowmodel.FlowModel
import app.options.EditArguments
import app.util3.EvaluationSessionStorage
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.VelraVioEditActivity
import damages.CarArea
import damages.DamagesCallbacks
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.BackendServer

/**
 * The car-quality damage edit screen as the damages page opens it (VelraVioEditActivity with the damage's id): it shows
 * the stored damage's rows, and the edited damage is stored in place of the old one when saved, which closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class DamagesEditFragmentTest {

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = BackendServer().start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.close()
    }

    @After
    fun stopApp() = stopKoin()

    /**
     * Polls the condition for up to 20 seconds, idling the main looper's queued tasks and sleeping
     * 20 ms between tries. On timeout it returns without failing, so the assertion after it
     * reports the failure. The final idle runs pending UI work even when the condition held at
     * once.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Runs the block on a new thread and joins it. runCatching carries any exception back, and
     * getOrThrow rethrows it on the test thread, so a failing store call fails the test.
     */
    private fun <T> onWorker(block: () -> T): T {
        var result: Result<T>? = null
        Thread { result = runCatching(block) }.apply { start() }.join()
        return result!!.getOrThrow()
    }

    @Test
    fun theEditedDamageIsStoredInPlaceOfTheOldOne() {
        val koin = GlobalContext.get()
        val session = koin.get<EvaluationSessionStorage>()
        session.saveInspectionId(41)
        val userId = session.getSessionParams().userId
        // The edit screen's definitions are added to the running graph before the activity is
        // built.
        loadKoinModules(DamagesEditFragment.screenKey)
        // This is a lambda, so each call fetches the change store from the current Koin graph.
        val store = { koin.get<EntityUpdater>().appDatabaseManager.database.changeStore() }
        // a damage as the damages page's add flow stores it: the front's bumper scratched, no accident, one photo
        val area = FlowModel.SingleFlowModel(
            "damages_carArea_title",
            value = FlowModel.SingleFlowModel(CarArea.FRONT.tk, value = FlowModel.SingleFlowModel("global.damages.bumper", value = FlowModel.SingleFlowModel("global.damages.scratch"))),
        )
        val photos = FlowModel.PathFlowModel("damages_damagePictures_title").apply { paths.add("/photos/front.jpg") }
        // The hash of the one stored item identifies the damage to edit. single() fails if the
        // callback stored no item or more than one.
        val hash = onWorker {
            koin.get<DamagesCallbacks>().onDamageSelected(DamageInputParams(41, userId, listOf(area, FlowModel.ListFlowModel("damages_accidentReason_title", emptyList()), photos)))
            store().find(41, userId)!!.items.single().hash
        }

        // The hash is passed as a string, and the fourth argument is true here but false in the
        // highlight edit test.
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), VelraVioEditActivity::class.java)
            .putExtra("extra_edit_arguments", EditArguments(userId, 41, hash.toString(), true, AnalyticsDurationSection.UNKNOWN))
        val controller = Robolectric.buildActivity(VelraVioEditActivity::class.java, intent)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()

        // Stays null until the list is shown with at least one laid-out child, so waiting on it
        // also waits for the screen to load.
        val rows = { activity.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { it.isShown && it.childCount > 0 } }
        // Returns the checkbox of the first row that has one, or null while no such row is laid
        // out.
        val accident = { rows()?.let { list -> (0 until list.childCount).firstNotNullOfOrNull { list.getChildAt(it).findViewById<CheckBox>(R.id.checkBox) } } }
        waitFor { accident() != null }
        // the stored damage's rows: area, part, type, the accident flag and its photos
        assertEquals(5, rows()!!.adapter!!.itemCount)

        accident()!!.performClick()
        // The action button is reached through the list's root view because it is not inside a
        // row; clicking it saves and finishes the activity.
        rows()!!.rootView.findViewById<android.view.View>(R.id.actionButton).performClick()
        waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)

        // single() would fail if the save had added a second item. So the same hash, together with
        // accidentReason now true, shows the old damage was replaced.
        val stored = onWorker { store().find(41, userId)!!.items.single() }
        assertEquals(hash, stored.hash)
        assertTrue(stored.accidentReason)
        assertEquals(listOf("/photos/front.jpg"), stored.damageImages.map { it.absoluteUrl })
    }
}
