/*
 * A Robolectric test that seeds a car-detail row with mileage "12345" for inspection 4711 and user
 * 7. It subscribes to the host state stream from RemoteConfig and shows TestDriveMileageFragment
 * alone in a bare FragmentActivity. Once the field shows the stored mileage, it types a new one
 * and confirms. It then waits for a host state that carries a next destination and checks that
 * destination's translation key.
 */
package com.brisavia.purchaseapp.featuretestdrive.ui.mileage

import android.os.Looper
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import app.data.db.EntityUpdater
import args.MileageNavArgs
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.commonui.view.InspectionTextFieldView
import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.BackendServer
import testdrive.evaluation.RemoteConfig
import testdrive.evaluation.TestDriveDordeTix
import kotlin.concurrent.thread

/**
 * The test-drive mileage page from the app's Koin graph: it shows the inspection's stored mileage, and a confirmed
 * mileage makes the test-drive host move on to the test-drive page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class TestDriveMileageFragmentTest {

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
     * Polls with a 20-second deadline, running the main looper and sleeping 20 ms per round. On
     * timeout it returns without failing, and a final idle runs whatever is left.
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
    fun confirmingTheMileageMovesTheHostOnToTheTestDrivePage() {
        val koin = GlobalContext.get()
        val inspectionId = 4711
        val userId = 7L
        // The insert runs on its own thread, and join waits for it, so the row exists before the
        // fragment loads it and the database is not touched on the main thread.
        thread {
            koin.get<EntityUpdater>().appDatabaseManager.database.carDetailDao()
                .insertCarDetail(CarDetailEntity(id = inspectionId, userId = userId, mileage = "12345"))
        }.join()
        // The TestObserver is subscribed on the IO scheduler before the fragment exists. It keeps
        // every emitted state, so the state produced by the confirm click is among its values.
        val hostStates = koin.get<RemoteConfig>()
            .fetchState(TestDriveDordeTix(inspectionId = inspectionId, userId = userId))
            .subscribeOn(Schedulers.io())
            .test()

        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        // The arguments use the same ids as the seeded row, so the fragment reads that row.
        val fragment = TestDriveMileageFragment().apply { arguments = MileageNavArgs(inspectionId, userId).toBundle() }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val field = activity.findViewById<InspectionTextFieldView>(R.id.inputMileage)
        // The field is filled asynchronously from the database.
        waitFor { field.text == "12345" }
        assertEquals("12345", field.text)

        field.setText("23456")
        activity.findViewById<Button>(R.id.buttonConfirm).performClick()

        waitFor { hostStates.values().any { it.nextDestination != null } }
        // last() is the most recent state emitted after the confirm.
        assertEquals("testDrive_page_testDrive", hostStates.values().last().nextDestination?.translationKey)
    }
}
