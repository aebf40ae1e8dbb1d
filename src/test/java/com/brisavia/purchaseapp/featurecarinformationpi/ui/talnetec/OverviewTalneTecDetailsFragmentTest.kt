/*
 * Checks that the VIN info page lists the stored car details. A detail row for inspection 71 is
 * written off the main thread, and the page is added straight to a bare themed activity. The main
 * looper is then polled until six rows show, and their texts are compared in order. Koin is
 * stopped after the test.
 */
package com.brisavia.purchaseapp.featurecarinformationpi.ui.talnetec

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.data.db.EntityUpdater
import app.util3.EvaluationSessionStorage
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity
import com.calretor.view.CustomTextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The PI car information's VIN info page shows the car details stored for the inspection, one row a detail.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class, qualifiers = "w360dp-h800dp")
class OverviewTalneTecDetailsFragmentTest {

    @After
    fun stopApp() = stopKoin()

    @Test
    fun theVinInfoPageShowsTheStoredCarDetails() {
        val koin = GlobalContext.get()
        // The page's own module is added to the running graph before the page is created, so its
        // lookups resolve.
        loadKoinModules(OverviewTalneTecDetailsFragment.diModule)
        val session = koin.get<EvaluationSessionStorage>()
        session.saveInspectionId(71)
        val userId = session.getSessionParams().userId
        val details = CarDetailEntity(71, userId, vin = "WVWZZZ1KZAW000001", make = "VW", buildYear = "2019", model = "Golf")
        // Room refuses blocking calls on the main thread, so the insert runs on its own thread,
        // and join holds the test until it is written.
        Thread { koin.get<EntityUpdater>().appDatabaseManager.database.carDetailDao().insertCarDetail(details) }
            .apply { start() }.join()

        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val page = OverviewTalneTecDetailsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        val list = page.requireView().findViewById<RecyclerView>(R.id.carInfoItems)
        val end = System.currentTimeMillis() + 20_000
        // Waits up to 20 seconds for six rows. The read below takes however many children exist,
        // so a short list fails on the comparison.
        while (list.childCount < 6 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val values = (0 until list.childCount).map {
            list.getChildAt(it).findViewById<CustomTextView>(R.id.carInfoItemText).text.toString()
        }
        // make, main type, build year, body type, sub type, model
        assertEquals(listOf("VW", "", "2019", "", "", "Golf"), values)
    }
}
