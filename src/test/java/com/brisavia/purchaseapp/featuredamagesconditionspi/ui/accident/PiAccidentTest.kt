package com.brisavia.purchaseapp.featuredamagesconditionspi.ui.accident

import android.content.Intent
import android.widget.Button
import androidx.navigation.fragment.NavHostFragment
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.commonui.view.InspectionTextFieldNaView
import com.brisavia.purchaseapp.commonui.view.InspectionYesNoView
import com.brisavia.purchaseapp.featuredamagesconditionspi.ui.host.DamagesConditionsHostFragment
import com.brisavia.purchaseapp.featureoverviewpi.ui.PiStatusScreens
import com.brisavia.purchaseapp.featureoverviewpi.ui.item.OverviewItemActivityPi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import overview2.OverviewSection

/**
 * The PI damages section's accident page, opened from the overview of a PI in the list (MainActivity): an accident,
 * repaired, its answers confirmed, reaches the server's meta.accidents; back on the overview the PI is submitted.
 */
abstract class PiAccidentPage : PiStatusScreens() {

    /**
     * Opens the damages section from the overview and its accident page, answers an accident repaired, the costs as
     * [answerCosts] does, confirms and returns the accidents that the server then has.
     */
    protected fun confirmAccident(inspection: Map<String, Any?>, answerCosts: (InspectionTextFieldNaView) -> Unit): Any? {
        val sent = { (inspection["meta"] as Map<*, *>?)?.get("accidents") }
        val before = sent()
        click("Section ${OverviewSection.DAMAGES_CONDITIONS.name}")
        var started: Intent? = null
        waitUntil { started = shadowOf(mainActivity()).nextStartedActivityForResult?.intent; started != null }
        val item = Robolectric.buildActivity(OverviewItemActivityPi::class.java, started).setup()
        val host = item.get().supportFragmentManager.findFragmentById(R.id.commonNavHostFragment) as NavHostFragment
        val section = host.childFragmentManager.primaryNavigationFragment as DamagesConditionsHostFragment
        val pages = section.childFragmentManager.findFragmentById(R.id.norsaRioNavHost) as NavHostFragment
        pages.navController.navigate(R.id.show_pi_accident_fragment)
        val page = { pages.childFragmentManager.primaryNavigationFragment as? AccidentFragment }
        // the stored answers loaded (a later load would set the given ones back)
        waitUntil { page()?.viewModel?.liveState?.value is AccidentState.SuccessState }
        val view = page()!!.requireView()
        view.findViewById<InspectionYesNoView>(R.id.btnWasInAccident).binding.optionNA.performClick() // the view's "yes"
        view.findViewById<InspectionYesNoView>(R.id.btnAccidentRepaired).binding.optionNA.performClick()
        answerCosts(view.findViewById(R.id.editRepairCosts))
        view.findViewById<Button>(R.id.buttonConfirm).performClick()
        waitUntil { item.get().isFinishing }
        shadowOf(mainActivity()).receiveResult(started, shadowOf(item.get()).resultCode, shadowOf(item.get()).resultIntent)
        item.pause().stop().destroy()
        waitUntil { sent() != before }
        return sent()
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class, qualifiers = "w360dp-h800dp")
class PiAccidentRepairCostTest : PiAccidentPage() {

    /** A cost typed with the N/A box left unticked is sent with the accident; the box ticked later, none is. */
    @Test
    fun aTypedRepairCostIsSentAndNoneOnceMarkedNotAvailable() {
        val inspection = openFromList("PI_UNFINISHED", listOf("REQUEST_PRICE_INDICATOR"))

        assertEquals(listOf(mapOf("repairStatus" to "REPAIRED", "isRepairCostsAvailable" to true, "repairCost" to "1800")),
            confirmAccident(inspection) { it.inputEditText.setText("1800") })
        assertEquals(listOf(mapOf("repairStatus" to "REPAIRED", "isRepairCostsAvailable" to false)),
            confirmAccident(inspection) { it.naEditText.performClick() })
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class, qualifiers = "w360dp-h800dp")
class PiAccidentSubmitTest : PiAccidentPage() {

    /** A PI whose other sections were sent is submitted with its accident, repaired at a cost. */
    @Test
    fun aPiWithAnAccidentIsSubmitted() {
        val inspection = openFromList("PI_UNFINISHED", listOf("REQUEST_PRICE_INDICATOR")) {
            listOf("piSubmitAdditionalData", "piSubmitService", "piSubmitCondition").forEach { section -> server.store.put(it, "sent.$section", true) }
        }
        confirmAccident(inspection) { it.inputEditText.setText("1800") }

        click("Submit")
        click("Submit now")
        waitUntil { inspection["status"] == "WAITING_A1_PRICE_INDICATOR" }
    }
}
