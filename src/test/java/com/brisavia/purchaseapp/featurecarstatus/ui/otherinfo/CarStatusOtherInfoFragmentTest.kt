package com.brisavia.purchaseapp.featurecarstatus.ui.otherinfo

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.data.db.EntityUpdater
import app.util3.EvaluationSessionStorage
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.commonui.view.InspectionYesNoView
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
 * The car status other-info page from the app's Koin graph: the form's questions are listed, and the answer given to
 * one of them is stored for the inspection when the page stops.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class CarStatusOtherInfoFragmentTest {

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
    fun theAnswerGivenOnTheFormIsStoredWhenThePageStops() {
        val user = server.signInMerchant(koin)
        val id = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "MSI_APP", "UNFINISHED")["inspectionId"] as Int
        koin.get<EvaluationSessionStorage>().saveInspectionId(id)

        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, CarStatusOtherInfoFragment()).commitNow()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.childCount > 1 }

        // the second question, a yes/no row: "yes" (the option that the view labels so), then the page stops
        val metallic = list.getChildAt(1) as InspectionYesNoView
        assertEquals("otherInfo_colorMetallic_title", metallic.translationKey)
        metallic.binding.optionNA.performClick()
        controller.pause().stop()

        // the database is read off the main thread, as the app reads it
        val dao = koin.get<EntityUpdater>().appDatabaseManager.database.carStatusOtherInfoDao()
        val stored = { dao.observeByKey(id, user.id).subscribeOn(Schedulers.io()).blockingGet() }
        waitFor { stored() != null }
        assertEquals(true, stored()!!.isValid)
    }
}
