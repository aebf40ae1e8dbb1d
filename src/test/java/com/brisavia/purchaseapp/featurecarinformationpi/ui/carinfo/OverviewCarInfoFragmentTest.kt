/*
 * Opens the PI car info tab and its adapter under Robolectric with the app's Koin graph. One test
 * stores a car detail row and a note for inspection 72 off the main thread, shows the tab in a
 * bare themed activity, and polls the main looper until eight rows appear. The other test binds
 * one note row twice and compares the field's watcher count. Koin is stopped after each test.
 */
package com.brisavia.purchaseapp.featurecarinformationpi.ui.carinfo

import android.os.Looper
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.carinfo.adapter.CarInfoAdapterDelegates
import app.carinfo2.CarInfoItem
import app.data.db.EntityUpdater
import app.util3.EvaluationSessionStorage
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity
import com.brisavia.purchaseapp.db.ixvono.models.OtherNotesEntity
import com.calretor.view.CustomTextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The PI car information's car info tab, opened through the car information pages' graph, shows the data of the car
 * stored for the inspection, one row a detail, and the note stored for it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class, qualifiers = "w360dp-h800dp")
class OverviewCarInfoFragmentTest {

    @After
    fun stopApp() = stopKoin()

    @Test
    fun theCarInfoTabShowsTheStoredCarData() {
        val koin = GlobalContext.get()
        // The rows are keyed by inspection 72 and the session's own user id, the same pair the
        // session holds when the tab opens.
        val session = koin.get<EvaluationSessionStorage>()
        session.saveInspectionId(72)
        val userId = session.getSessionParams().userId
        val details = CarDetailEntity(72, userId, engineName = "1.4 TSI", cubicCapacity = 1395f, kw = 110, hp = 150, cylinders = 4)
        // Room refuses blocking calls on the main thread, so both inserts run on their own thread,
        // and join keeps the page from opening before they are written.
        Thread {
            koin.get<EntityUpdater>().appDatabaseManager.database.carDetailDao().insertCarDetail(details)
            // the evaluator's note on the car (the notes DAO's query emits its comment)
            koin.get<EntityUpdater>().appDatabaseManager.database.otherNotesDao().insertOtherNotes(OtherNotesEntity(72, userId, comment = "wrong gear"))
        }.apply { start() }.join()

        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme is set before setup creates the activity, so views inflated during creation
        // get the app's theme attributes.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val host = NavHostFragment.create(R.navigation.nav_car_information_pi)
        // commitNow attaches the nav host at once, so its navController exists for the navigate
        // call that follows.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        host.navController.navigate(R.id.show_pi_overview_car_info_fragment)
        shadowOf(Looper.getMainLooper()).idle()
        val page = host.childFragmentManager.primaryNavigationFragment as OverviewCarInfoFragment

        val list = page.requireView().findViewById<RecyclerView>(R.id.carInfoItems)
        // Polls for up to 20 seconds for eight rows, seven details and the note. The loop also
        // ends on timeout, so a short list fails on the reads below.
        val end = System.currentTimeMillis() + 20_000
        while (list.childCount < 8 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Details left unset on the entity show as empty text. For example, cubicCapacity 1395f
        // prints as "1395.0", and kw 110 with hp 150 share one row as "110 / 150".
        val values = (0 until 7).map {
            list.getChildAt(it).findViewById<CustomTextView>(R.id.carInfoItemText).text.toString()
        }
        // motor, ccm, kW / hp, fuel type, cylinders, gear, drive type
        assertEquals(listOf("1.4 TSI", "1395.0", "110 / 150", "", "4", "", ""), values)
        assertEquals("wrong gear", list.getChildAt(7).findViewById<EditText>(R.id.editText).text.toString())
    }

    /** The note row, bound again to another list's note (the list shown again), keeps one watcher on its field, not one a bind. */
    @Test
    fun aReboundNoteRowKeepsOneWatcher() {
        // The adapter comes straight from Koin, so no page is needed; the FrameLayout only gives
        // inflation a themed context.
        val adapter = GlobalContext.get().get<CarInfoAdapterDelegates>()
        val parent = FrameLayout(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme))
        adapter.items = listOf(CarInfoItem.CarInfoEditItem(value = "wrong colour"))
        val row = adapter.createViewHolder(parent, adapter.getItemViewType(0))
        adapter.bindViewHolder(row, 0)
        val field = row.itemView.findViewById<EditText>(R.id.editText)
        // The count after the first bind is the baseline. A second bind of the same holder to a
        // new list must leave it unchanged.
        val watchers = shadowOf(field).watchers.size
        adapter.items = listOf(CarInfoItem.CarInfoEditItem(value = "wrong gear"))
        adapter.bindViewHolder(row, 0)
        assertEquals(watchers, shadowOf(field).watchers.size)
    }
}
