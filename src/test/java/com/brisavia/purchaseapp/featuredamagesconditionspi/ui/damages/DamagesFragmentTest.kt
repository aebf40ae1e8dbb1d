package com.brisavia.purchaseapp.featuredamagesconditionspi.ui.damages

import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.navigation.fragment.NavHostFragment
import app.data.db.EntityUpdater
import app.domain.NetworkResult
import app.domain.ObservableUseCase
import app.inspection.state.InspectionStatusDataState
import app.params.FetchInspectionParams
import app.util3.EvaluationSessionStorage
import app.wheel.DamageEntity
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.featuredamagesconditionspi.ui.host.DamagesConditionsHostFragment
import com.brisavia.purchaseapp.featureoverviewpi.ui.item.OverviewItemActivityPi
import damage.DamageTag
import damages3.TagMapper
import kotlin.concurrent.thread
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.BackendServer
import stubs.server.signInMerchant
import vehicle.VehicleDamageType

/**
 * The PI damages section's damages page, opened from its host, shows the inspection's stored damage types picked; the
 * types picked on confirm are stored for the sync.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class DamagesFragmentTest {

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

    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(true, check())
    }

    private fun <T> off(work: () -> T): T {
        var result: T? = null
        thread { result = work() }.join()
        return result!!
    }

    @Test
    fun theDamagesPageShowsTheStoredTypesAndStoresThePickedOnes() {
        val koin = GlobalContext.get()
        val user = server.signInMerchant(koin)
        val id = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "PI_APP", "PI_UNFINISHED")["inspectionId"] as Int
        koin.get<ObservableUseCase<FetchInspectionParams, NetworkResult<InspectionStatusDataState>>>(named("FetchInspectionUseCase"))
            .executeObservable(FetchInspectionParams(user.id, id)).blockingFirst()
        val userId = koin.get<EvaluationSessionStorage>().apply { saveInspectionId(id) }.getSessionParams().userId
        val databases = koin.get<EntityUpdater>().appDatabaseManager
        // a dent stored as a draft
        off { databases.database.changeStore().save(DamageEntity(id, userId, TagMapper().mapToDomainList(listOf(DamageTag("dent", VehicleDamageType.DENT))))) }

        val controller = Robolectric.buildActivity(OverviewItemActivityPi::class.java,
            Intent(RuntimeEnvironment.getApplication(), OverviewItemActivityPi::class.java)
                .putExtra("host_destination", R.id.show_damages_and_condition_pi)).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.commonNavHostFragment) as NavHostFragment
        val section = host.childFragmentManager.primaryNavigationFragment as DamagesConditionsHostFragment
        val pages = section.childFragmentManager.findFragmentById(R.id.norsaRioNavHost) as NavHostFragment
        pages.navController.navigate(R.id.show_pi_damages_fragment)
        shadowOf(Looper.getMainLooper()).idle()
        val page = pages.childFragmentManager.primaryNavigationFragment as DamagesFragment
        waitFor { page.viewModel.liveState.value is DamagesState.SuccessState }

        val boxes = page.requireView().findViewById<LinearLayout>(R.id.damagesTags).let { list -> (0 until list.childCount).map { list.getChildAt(it) as CheckBox } }
        assertEquals(listOf(VehicleDamageType.DENT), boxes.filter { it.isChecked }.map { (it.tag as DamageTag).enumItem })
        boxes.first { (it.tag as DamageTag).enumItem == VehicleDamageType.RUST }.performClick()
        page.requireView().findViewById<Button>(R.id.buttonConfirm).performClick()

        val stored = { off { listOf(databases.pendingDatabase.changeStore().find(id, userId)) }.firstOrNull()?.items.orEmpty().map { it.damageType.first.value } }
        waitFor { stored().isNotEmpty() }
        assertEquals(setOf(VehicleDamageType.DENT.rawValue, VehicleDamageType.RUST.rawValue), stored().toSet())
    }
}
