/*
 * Hosts MainSettingsFragment in a bare FragmentActivity, with the settings Koin modules loaded on
 * top of the app graph. The tests drive its view model through dispatchAction and read the outcome
 * from the view model state and from the activity's next started intent. Koin is stopped after
 * each test and the app starts it again for the next, so module loading in open happens in a fresh
 * graph each time. The backend server is only started and closed here; the tests make no direct
 * calls to it.
 */
package com.brisavia.purchaseapp.featuresettings.ui.mainsettings

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import app.language.LanguageRepository
import com.brisavia.purchaseapp.PurchaseApp
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.BackendServer

/**
 * The drawer's settings screen, from the app's Koin graph and the fragment's own module: the legal pages open in the
 * selected language, and the notifications row asks for the permission while the app may not post notifications.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class MainSettingsFragmentTest {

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
     * Loads the modules, attaches the fragment to android.R.id.content with commitNow so its view
     * exists on return, and idles the looper so start-up work has run before the caller
     * dispatches.
     */
    private fun open(): Pair<FragmentActivity, MainSettingsFragment> {
        // the fragment's module loads the settings feature module when it is first built, that is in the first test only
        loadKoinModules(listOf(app.di.modules3.settingsModule, MainSettingsFragment.settingsModule))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = MainSettingsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to fragment
    }

    @Test
    fun legalRowsOpenThePagesInTheSelectedLanguage() {
        val (activity, fragment) = open()
        val language = GlobalContext.get().get<LanguageRepository>().getLanguage()
        // The initial state names the language the repository holds.
        assertEquals(language.name, fragment.viewModel.state.value.selectedLanguage)

        // In this screen the Empty action opens the privacy page, and its URL embeds the selected
        // language's urlCode.
        fragment.viewModel.dispatchAction(MainSettingsState.Empty)
        shadowOf(Looper.getMainLooper()).idle()
        val privacy = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, privacy.action)
        assertEquals("https://www.company.example/${language.urlCode}/privacy-notice", privacy.dataString)

        // The Failed action opens the terms page in the same language.
        fragment.viewModel.dispatchAction(MainSettingsState.Failed)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://www.company.example/${language.urlCode}/terms", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun notificationsRowAsksForThePermissionWhileNotificationsAreOff() {
        val (activity, fragment) = open()
        // Notifications are switched off after open(), so the permission check must happen when
        // the action is handled, not when the fragment starts.
        shadowOf(activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)

        fragment.viewModel.dispatchAction(MainSettingsState.Dismissed)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, fragment.viewModel.state.value.showingNotificationDialog)

        // cancel: the dialog closes and nothing is opened
        fragment.viewModel.dispatchAction(MainSettingsState.Loaded(false))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, fragment.viewModel.state.value.showingNotificationDialog)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    /** Allow in the notifications dialog: the launcher opens the system's notification settings of this app. */
    @Test
    fun allowingNotificationsInTheDialogOpensTheAppsNotificationSettings() {
        val (activity, fragment) = open()

        // Loaded(true) is dispatched directly, without first opening the dialog through the
        // notifications row.
        fragment.viewModel.dispatchAction(MainSettingsState.Loaded(true))
        shadowOf(Looper.getMainLooper()).idle()

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, opened.action)
        // The settings intent names this app's package in its extra, so the system opens this
        // app's own settings page.
        assertEquals(activity.packageName, opened.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }
}
