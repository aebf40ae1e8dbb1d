/*
 * Places the car status other-equipment fragment in a bare FragmentActivity and checks that text
 * typed into its last row ends up in the inspection's other-equipment record. The record is
 * inserted directly through the DAO on the io scheduler. The fragment is then added with
 * commitNow, and waitFor polls until the list shows the two items plus the wrong-data row. The
 * record is read back on the io scheduler and polled, because the stored comment appears some time
 * after the typing.
 */
package com.brisavia.purchaseapp.featurecarstatus.ui.otherequipment

import android.os.Looper
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.data.db.EntityUpdater
import app.util3.EvaluationSessionStorage
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.commonui.view.InspectionTextFieldView
import com.brisavia.purchaseapp.db.carstatus.models.CarStatusOtherEquipmentEntity
import com.brisavia.purchaseapp.db.carstatus.models.EquipmentItem
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.BackendServer
import stubs.server.signInMerchant

/**
 * The car status other-equipment page from the app's Koin graph: the inspection's stored equipment is listed, and the
 * wrong data the evaluator enters on its last row is stored for the inspection.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class CarStatusOtherEquipmentFragmentTest {

    /**
     * A single server for the whole class, started before any test.
     */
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

    /**
     * Read through a getter, so each use reaches the Koin context that is current at that moment.
     */
    private val koin get() = GlobalContext.get()

    @After
    fun stopApp() = stopKoin()

    /**
     * Polls for up to 20 seconds, idling the main looper between checks, and returns without
     * failing on timeout; the assertion after the wait reports the outcome.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theWrongDataEnteredOnThePageIsStored() {
        val user = server.signInMerchant(koin)
        // The inspection is only created on the stub, not fetched; its equipment comes from the
        // direct insert below.
        val id = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "MSI_APP", "UNFINISHED")["inspectionId"] as Int
        koin.get<EvaluationSessionStorage>().saveInspectionId(id)
        // the other equipment as the inspection fetch stores it; the database is written off the main thread
        val dao = koin.get<EntityUpdater>().appDatabaseManager.database.carStatusOtherEquipmentDao()
        // Two items, so with the wrong-data row the list should hold three rows.
        val equipment = listOf(EquipmentItem("Tow bar", "vin"), EquipmentItem("Roof rails", "ecode"))
        Completable.fromAction { dao.insert(CarStatusOtherEquipmentEntity(id, user.id, equipment)) }
            .subscribeOn(Schedulers.io()).blockingAwait()

        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme is set on the activity before setup creates it, so the fragment's views
        // inflate with the app's theme.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        // commitNow attaches the fragment synchronously, so its recyclerView exists for the lookup
        // on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, CarStatusOtherEquipmentFragment()).commitNow()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.childCount == 3 }

        // the two items, then the wrong-data row
        val wrongData = (list.getChildAt(2) as ViewGroup).getChildAt(0) as InspectionTextFieldView
        // The text is set on the field's EditText, just as typing would change it.
        wrongData.editText.setText("Roof rails missing")

        // Evaluated on each poll, with ?. giving null while no record is returned.
        val stored = { dao.observeByKey(id, user.id).subscribeOn(Schedulers.io()).blockingGet()?.comment }
        waitFor { stored() == "Roof rails missing" }
        assertEquals("Roof rails missing", stored())
    }
}
