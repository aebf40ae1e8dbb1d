package com.brisavia.purchaseapp.featurecarstatus.ui.equipment

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.domain.NetworkResult
import app.domain.ObservableUseCase
import app.equipment2.EquipmentItemInput
import app.equipment2.EquipmentSyncDataEntity
import app.inspection.state.InspectionStatusDataState
import app.params.FetchInspectionParams
import app.util3.EvaluationSessionStorage
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.commonui.view.FlowManagerSelectionItemView
import com.brisavia.purchaseapp.commonui.view.InspectionYesNoView
import equipment.EquipmentParams
import equipment.EquipmentStore
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.BackendServer
import stubs.server.signInMerchant

/**
 * The car status equipment screen from the app's Koin graph: the mandatory equipment that the inspection fetch stored
 * is listed (a yes/no row and a picker row), and the answer given on the yes/no row is stored when the screen stops.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class CarStatusEquipmentFragmentTest {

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

    private val koin get() = GlobalContext.get()

    @After
    fun stopApp() = stopKoin()

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theStoredEquipmentIsListedAndTheGivenAnswerIsSaved() {
        val user = server.signInMerchant(koin)
        val branch = server.store.addBranch("Berlin")
        server.store.catalogue["getMandatoryEquipment"] = listOf(
            mapOf("translationKey" to "equipment_navigation", "exists" to null, "items" to listOf(
                mapOf("id" to 11, "description" to "Navigation", "source" to "vin", "exists" to false))),
            mapOf("translationKey" to "equipment_seats", "exists" to null, "items" to listOf(
                mapOf("id" to 21, "description" to "Leather seats", "source" to "ecode", "exists" to false),
                mapOf("id" to 22, "description" to "Heated seats", "source" to "default", "exists" to false)))
        )
        val id = server.store.createInspection(user, branch["id"], "MSI_APP", "UNFINISHED")["inspectionId"] as Int
        koin.get<ObservableUseCase<FetchInspectionParams, NetworkResult<InspectionStatusDataState>>>(named("FetchInspectionUseCase"))
            .executeObservable(FetchInspectionParams(user.id, id, isForceUpdate = true)).blockingFirst()
        koin.get<EvaluationSessionStorage>().saveInspectionId(id)

        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, CarStatusEquipmentFragment()).commitNow()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.childCount == 2 }
        // the loaded state may be rendered again (each render resets the rows): let the load settle before answering
        val settled = System.currentTimeMillis() + 500
        while (System.currentTimeMillis() < settled) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // the one-option group is a yes/no row, the other a picker row, each titled with its group
        val yesNo = list.getChildAt(0).findViewById<InspectionYesNoView>(R.id.yesNoView)
        val picker = list.getChildAt(1) as FlowManagerSelectionItemView
        assertEquals("equipment_navigation" to "equipment_seats", yesNo.translationKey to picker.binding.title.text.toString())

        // "yes" (the option that the view labels so) on the navigation row, then the screen stops: the answer is stored
        yesNo.binding.optionNA.performClick()
        controller.pause().stop()
        // the database is read off the main thread, as the app reads it
        val stored = { koin.get<EquipmentStore>().load(EquipmentParams(user.id, id)).subscribeOn(Schedulers.io()).blockingFirst() as List<*> }
        val answered = listOf(
            EquipmentSyncDataEntity("equipment_navigation", true, listOf(EquipmentItemInput(11, "vin"))),
            EquipmentSyncDataEntity("equipment_seats", null, emptyList())
        )
        // the loaded groups may be stored before the answer is
        waitFor { stored() == answered }
        assertEquals(answered, stored())
    }

    @Test
    fun aPickerRowShowsTheOptionsPickedForItsGroup() {
        val user = server.signInMerchant(koin)
        val branch = server.store.addBranch("Berlin")
        server.store.catalogue["getMandatoryEquipment"] = listOf(
            mapOf("translationKey" to "equipment_seats", "exists" to null, "items" to listOf(
                mapOf("id" to 21, "description" to "Leather seats", "source" to "ecode", "exists" to true),
                mapOf("id" to 22, "description" to "Heated seats", "source" to "default", "exists" to true)))
        )
        val id = server.store.createInspection(user, branch["id"], "MSI_APP", "UNFINISHED")["inspectionId"] as Int
        koin.get<ObservableUseCase<FetchInspectionParams, NetworkResult<InspectionStatusDataState>>>(named("FetchInspectionUseCase"))
            .executeObservable(FetchInspectionParams(user.id, id, isForceUpdate = true)).blockingFirst()
        koin.get<EvaluationSessionStorage>().saveInspectionId(id)

        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, CarStatusEquipmentFragment()).commitNow()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.childCount == 1 }

        // the group's name above, the picked options below, joined by commas
        val picker = list.getChildAt(0) as FlowManagerSelectionItemView
        assertEquals("equipment_seats" to "Leather seats, Heated seats", picker.binding.header.text.toString() to picker.binding.title.text.toString())
    }
}
