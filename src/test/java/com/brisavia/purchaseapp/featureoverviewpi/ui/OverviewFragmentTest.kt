/*
 * Adds OverviewFragment to a bare FragmentActivity that uses the app's real Koin graph, after a
 * merchant's PI inspection has been fetched and saved as the session's inspection. startServer
 * seeds one translation per OverviewSection entry, and the test then waits until every seeded
 * title is shown. The Compose rule launches no activity of its own and only gives access to the
 * semantics tree.
 */
package com.brisavia.purchaseapp.featureoverviewpi.ui

import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.fragment.app.FragmentActivity
import app.domain.NetworkResult
import app.domain.ObservableUseCase
import app.inspection.state.InspectionStatusDataState
import app.params.FetchInspectionParams
import app.util3.EvaluationSessionStorage
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.StopKoinRule
import lanvilia.TranslationsWrapper
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import overview2.OverviewSection
import stubs.server.BackendServer
import stubs.server.signInMerchant

/**
 * The PI overview from the app's Koin graph: for the session's inspection, fetched from the stand-in gateway and
 * stored, it shows the inspection's sections under the server's titles.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class OverviewFragmentTest {

    companion object {
        /**
         * Started once for the class, along with its seeded translations.
         */
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = BackendServer().start()
            // For an entry named N, its title key translates to "Section N", which is the text the
            // test looks for.
            OverviewSection.entries.forEach { server.store.addTranslation("msi", "en", it.title, "Section ${it.name}") }
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.close()
    }

    /**
     * The higher order is inner, so this rule wraps the compose rule and its closing step runs
     * only after the compose rule has finished.
     */
    @get:Rule(order = 0)
    val stopApp = StopKoinRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun theOverviewOfTheSessionsInspectionShowsItsSections() {
        val koin = GlobalContext.get()
        val user = server.signInMerchant(koin)
        val inspection = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "PI_APP", "PI_UNFINISHED")
        val id = inspection["inspectionId"] as Int
        // blockingFirst waits for the first result of the fetch, so the inspection has been
        // fetched before the fragment exists.
        koin.get<ObservableUseCase<FetchInspectionParams, NetworkResult<InspectionStatusDataState>>>(named("FetchInspectionUseCase"))
            .executeObservable(FetchInspectionParams(user.id, id)).blockingFirst()
        // The fragment reads the session's inspection, so this id has to be saved before the
        // fragment is added.
        koin.get<EvaluationSessionStorage>().saveInspectionId(id)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow adds the fragment synchronously, and the idle that follows runs the work it
        // posted.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, OverviewFragment()).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val translations = koin.get<TranslationsWrapper>()
        // Each section gets up to 20 000 ms, and the wait throws once that time is up. It requires
        // both that the wrapper resolves the key to the seeded text and that some node shows that
        // text.
        OverviewSection.entries.forEach { section ->
            compose.waitUntil(20_000) {
                translations.getLabel(section.title) == "Section ${section.name}" &&
                    compose.onAllNodesWithText("Section ${section.name}").fetchSemanticsNodes().isNotEmpty()
            }
        }
    }
}
