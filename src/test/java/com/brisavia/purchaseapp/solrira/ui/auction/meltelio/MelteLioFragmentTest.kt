/*
 * Checks the sold car's page in two ways, with one shared stub backend and Koin stopped after each
 * test. The first test seeds a sold 24h car with a 900000 sold price, stores the inspection
 * locally and in the session storage, and fills the auction state. It then opens the page directly
 * in an auction host and compares its price with the app's own formatter and its info text with
 * the served translation. The second starts the main activity alone, navigates the main graph to
 * the inspection, taps "Go to list" and waits for the list to resume. Recursive helpers search
 * nested fragments and views because the page sits deep inside the main screen.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.meltelio

import android.content.ComponentName
import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import app.data.db.DatabaseSyncManager
import app.domain.ObservableUseCase
import app.inspection.destinations.ShowInspectionDestination
import app.inspection.destinations.ShowMelteLioDestination
import app.inspection.model.InspectionEntity
import app.util3.EvaluationSessionStorage
import auction.CalveNex
import auction3.AuctionPriceFormatter
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations.CarEvaluationsFragment
import com.brisavia.purchaseapp.rootmodule.ui.mainactivity.MainActivity
import io.reactivex.schedulers.Schedulers
import java.time.Duration
import kotlin.concurrent.thread
import lanvilia.TranslationsWrapper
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
 * The sold car's page, opened in the auction host's graph (nav_auction) as the auction target mapper opens it for a
 * sold car: it shows the price the car sold at on the gateway and the after-sales instructions of its 24-hour auction;
 * opened from the main screen, its "go to list" goes back to the evaluations list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class, qualifiers = "w360dp-h800dp")
class MelteLioFragmentTest {

    /**
     * The backend lives in the companion so it is started once before the first test and closed
     * after the last one.
     */
    companion object {
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = BackendServer().start()
            // These are the texts the tests wait for and compare with; the app loads them from the
            // stub server as translations.
            server.store.addTranslation("msi", "en", "afterSales_instructions_text", "Hand over the papers")
            server.store.addTranslation("msi", "en", "pam_auction_goToList_button", "Go to list")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.close()
    }

    /**
     * Clears the global Koin context after each test, so the next test starts from a fresh
     * application state.
     */
    @After
    fun stopApp() = stopKoin()

    /**
     * Each round advances the main looper by 20 ms, so delayed tasks also run; after 30 s it stops
     * without failing.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /**
     * Needed for the cast of the refresh use case, which Koin returns with star type arguments.
     */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun theSoldCarsPageShowsItsSoldPriceAndInstructions() {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        val koin = GlobalContext.get()
        koin.get<SharedPreferences>(named("CredentialPreferences")).edit().putInt("CredentialsVersion", 1).commit()
        val user = server.signInMerchant(koin)
        // the main activity's main screen asks for the merchant's score
        server.store.catalogue["userMerchant"] = listOf(mapOf("score" to mapOf("totalScore" to 4.5, "metrics" to emptyList<Any>())))
        val inspection = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "MSI_APP", "VERIFIED")
        val inspectionId = inspection["inspectionId"] as Int
        // Only the auction type is set, with no actions, because the sold page is only read and
        // nothing on it is triggered.
        server.store.update(inspection, "car.state", mapOf("auctionType" to "ZRT_24H_AUCTION"))
        // The 900000 sold price here is the value the expected text below is formatted from.
        server.store.update(inspection, "car.state.properties", mapOf("status" to "SOLD",
            "soldPrice" to mapOf("amount" to 900000, "currency" to "EUR")))
        // The insert runs on a thread of its own, and join() blocks until it finishes, so the row
        // exists before the next steps run.
        thread { koin.get<DatabaseSyncManager>().local.inspectionDao().insertInspection(InspectionEntity(inspectionId, "S-$inspectionId", user.id, sourceType = "MSI_APP")) }.join()
        // The inspection id is stored in the session storage before any screen opens.
        koin.get<EvaluationSessionStorage>().saveInspectionId(inspectionId)
        // The auction host has fetched the car state before it opens the page
        (koin.get<ObservableUseCase<*, *>>(named("NAME_AUCTION_REFRESH_AUCTION_USE_CASE")) as ObservableUseCase<CalveNex, Any>)
            .executeObservable(CalveNex(user.id, inspectionId, null)).subscribeOn(Schedulers.io()).blockingFirst()
        val translations = koin.get<TranslationsWrapper>()
        // Waiting for the served label keeps the info-text assertion from seeing a missing
        // translation.
        idleUntil { translations.getLabelByName("afterSales_instructions_text") == "Hand over the papers" }

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.addContentView(FragmentContainerView(activity).apply { id = R.id.navHostAuctionFragment },
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val host = NavHostFragment.create(R.navigation.nav_auction, bundleOf("inspectionId" to inspectionId, "userId" to user.id))
        activity.supportFragmentManager.beginTransaction().add(R.id.navHostAuctionFragment, host).commitNow()
        // The page gets both the inspection and the user id; the destination supplies its own id
        // and arguments.
        val destination = ShowMelteLioDestination(inspectionId, user.id)
        host.navController.navigate(destination.destinationId, destination.arguments)
        // The lambda looks up the view again on each poll, since the fragment and its view appear
        // only after navigation runs.
        val view = { host.childFragmentManager.fragments.filterIsInstance<MelteLioFragment>().firstOrNull()?.view }
        // The expected text comes from the app's own formatter, so the assertion follows its
        // currency formatting instead of a fixed string.
        val price = koin.get<AuctionPriceFormatter>().formatPrice(900000)
        idleUntil { view()?.findViewById<TextView>(R.id.tvPrice)?.text?.toString() == price }

        // Each value is re-read after the wait, and !! throws if the page never appeared.
        assertEquals(price, view()!!.findViewById<TextView>(R.id.tvPrice).text.toString())
        assertEquals("Hand over the papers", view()!!.findViewById<TextView>(R.id.tvInfo).text.toString())
    }

    /**
     * Depth-first search: each fragment is returned if it is the sold page; otherwise its child
     * fragments are searched, and the first match wins, or null if there is none.
     */
    private fun find(fragments: FragmentManager): MelteLioFragment? = fragments.fragments.firstNotNullOfOrNull {
        it as? MelteLioFragment ?: find(it.childFragmentManager)
    }

    /**
     * The same depth-first search as find, used for the evaluations list, which is nested under
     * the main screen's fragments.
     */
    private fun list(fragments: FragmentManager): CarEvaluationsFragment? = fragments.fragments.firstNotNullOfOrNull {
        it as? CarEvaluationsFragment ?: list(it.childFragmentManager)
    }

    /**
     * Matches only a TextView that is actually shown (attached, and visible along with its
     * ancestors) with exactly this text, so hidden copies of the label are skipped.
     */
    private fun shown(view: View, text: String): TextView? = when {
        view is TextView && view.isShown && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { shown(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun goToListOnTheSoldCarsPageShowsTheListAgain() {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "sold-page-test")
        val koin = GlobalContext.get()
        koin.get<SharedPreferences>(named("CredentialPreferences")).edit().putInt("CredentialsVersion", 1).commit()
        val user = server.signInMerchant(koin)
        server.store.catalogue["userMerchant"] = listOf(mapOf("score" to mapOf("totalScore" to 4.5, "metrics" to emptyList<Any>())))
        val inspection = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "MSI_APP", "VERIFIED")
        server.store.update(inspection, "car.state", mapOf("auctionType" to "ZRT_24H_AUCTION"))
        server.store.update(inspection, "car.state.properties", mapOf("status" to "SOLD",
            "soldPrice" to mapOf("amount" to 900000, "currency" to "EUR")))
        val translations = koin.get<TranslationsWrapper>()
        idleUntil { translations.getLabelByName("pam_auction_goToList_button") == "Go to list" }

        // the main screen opens the car's page as a tapped row does; its auction area shows the sold car's page
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Navigation waits until the list is resumed, which means the main screen has finished
        // starting.
        idleUntil { list(activity.supportFragmentManager)?.isResumed == true }
        // This is the main screen's own controller, separate from the auction host's graph used in
        // the other test.
        val main = Navigation.findNavController(activity, R.id.navMainFragment)
        // The id is saved to the session storage before navigating, as it is in the first test.
        koin.get<EvaluationSessionStorage>().saveInspectionId(inspection["inspectionId"] as Int)
        main.navigate(ShowInspectionDestination(inspection["inspectionId"] as Int))
        // The page is found through the whole fragment tree, because it is nested inside the
        // inspection screen that the main graph opens.
        val goToList = { find(activity.supportFragmentManager)?.view?.let { shown(it, "Go to list") } }
        idleUntil { goToList() != null }
        goToList()!!.performClick()

        // Both conditions are needed: the main graph's destination changes first, and the list
        // fragment only resumes later.
        idleUntil { main.currentDestination?.id == R.id.appointments_fragment && list(activity.supportFragmentManager)?.isResumed == true }
        assertEquals(R.id.appointments_fragment, main.currentDestination?.id)
        // Going back to the list must leave the activity running rather than closing it.
        assertEquals(false, activity.isFinishing)
    }
}
