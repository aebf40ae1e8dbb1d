/*
 * Hosts a plain Fragment in a Robolectric FragmentActivity and shows EltaTorFragment from it with
 * no data for a VIN. It then clicks the create-new action and checks what reached the listener and
 * what is left in the fragment manager. The button is found by its translated label, not by fixed
 * text. The main looper is idled after showing and again after clicking, because the fragment
 * transaction and the sheet's reaction to the click both run as posted main-thread work.
 */
package com.brisavia.purchaseapp.featureevaluationhost.main.ui.eltator

import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.StopKoinRule
import lanvilia.TranslationsWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The duplicate-inspection sheet from the app's Koin graph: shown for a VIN that already has an evaluation (here
 * without the existing car's card), its create-new action reports CREATE_NEW to the caller's listener and closes the sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class EltaTorFragmentTest {

    /**
     * Order 0 makes this the outer rule, so it wraps the compose rule and everything that rule
     * does.
     */
    @get:Rule(order = 0)
    val stopApp = StopKoinRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun creatingANewEvaluationAnywayReachesTheCaller() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val caller = Fragment()
        // commitNow attaches the caller synchronously, so it is already in the activity when show
        // receives it.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, caller).commitNow()
        // Collects every callback, so the equality check below also fails on a second call or a
        // missing one.
        val choices = mutableListOf<EltaTorFragment.EltaTorChoice>()

        EltaTorFragment.show(
            caller,
            data = null,
            vinNumber = "WVWZZZ1JZXW000001",
            isContinueEnabled = true,
            listener = object : EltaTorFragment.EltaTorChoiceCallback {
                override fun onResult(choice: EltaTorFragment.EltaTorChoice) {
                    choices += choice
                }
            },
        )
        shadowOf(Looper.getMainLooper()).idle()

        val createNew = GlobalContext.get().get<TranslationsWrapper>().getLabel("eltaTor_alert_createNewEva_action")
        compose.onNodeWithText(createNew).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(EltaTorFragment.EltaTorChoice.CREATE_NEW), choices)
        // A null result means no fragment tagged DUPLICATE_VIN is left in the activity's fragment
        // manager.
        assertNull(activity.supportFragmentManager.findFragmentByTag("DUPLICATE_VIN"))
    }
}
