/*
 * Calls EVAMessagingService directly, building it through Robolectric and invoking its callbacks
 * on the test thread, with each test's application and its Koin graph behind it. One test signs a
 * merchant in, sends a message about a new inspection and follows the resulting notification's
 * intent into MainActivity down to the HostFragment. The second test sends a message with no user
 * signed in and expects nothing posted. The third hands the service a new token and waits for the
 * server to have stored it under the device id. Polling here fails the test on timeout.
 */
package com.brisavia.purchaseapp.featurenotification.service

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import app.notification.NavigationDataModel
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.featureevaluationhost.main.ui.HostFragment
import com.brisavia.purchaseapp.rootmodule.ui.mainactivity.MainActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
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
 * The app's push service (EVAMessagingService, as the manifest declares it) under PurchaseApp's Koin graph: a message
 * about an inspection is shown as a notification that opens the main screen on that inspection, and a new push token
 * is registered with the gateway for the device.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class EVAMessagingServiceTest {

    companion object {
        /**
         * Started once for the class and shared by all three tests; every inspection or token a
         * test adds stays in its store.
         */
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

    /**
     * The application context, through which the tests read the notification manager and the
     * device settings.
     */
    private val app = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Stops the Koin context the application started, so the next test's application can start its
     * own.
     */
    @After
    fun stopApp() = stopKoin()

    @Test
    fun aMessageIsShownAndItsNotificationOpensTheInspection() {
        // Only this test opens MainActivity, so only it makes bindService to this component fail.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        val koin = GlobalContext.get()
        // commit() writes synchronously, so CredentialsVersion is 1 in the preferences Koin
        // provides under that name before the merchant is signed in.
        koin.get<SharedPreferences>(named("CredentialPreferences")).edit().putInt("CredentialsVersion", 1).commit()
        val user = server.signInMerchant(koin)
        server.store.catalogue["userMerchant"] = listOf(mapOf("score" to mapOf("totalScore" to 4.5, "metrics" to emptyList<Any>())))
        // The store returns a map, and the cast throws if inspectionId is not an Int.
        val inspectionId = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "MSI_APP", "UNFINISHED")["inspectionId"] as Int

        // Every data value is a string, so the id travels as its decimal text, for example 12 as
        // "12".
        Robolectric.buildService(EVAMessagingService::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("push@example").addData("title", "Auction ended").addData("message", "Golf GTI")
                .addData("inspectionId", "$inspectionId").addData("notificationType", "eva-auction-ended").build()
        )

        // The notification is looked up by id, so the service must post it under the inspection's
        // id.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(inspectionId)
        assertEquals("Auction ended", shadowOf(notification).contentTitle)
        // savedIntent is the intent the pending intent wraps, which is what a tap on the
        // notification would start.
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opened.component?.className)
        assertEquals(NavigationDataModel(inspectionId, "eva-auction-ended"),
            opened.getParcelableExtra<NavigationDataModel>("key_notification_navigation_data"))

        // Starting MainActivity with that same intent reproduces the tap.
        val screen = Robolectric.buildActivity(MainActivity::class.java, opened).setup()
        var host: Fragment? = null
        // The also keeps the last lookup's result, so host holds the found fragment once the wait
        // ends.
        waitUntil { find(screen.get().supportFragmentManager).also { host = it } != null }
        assertEquals(inspectionId, host?.arguments?.getInt("extra_inspection_id"))
        // the evaluation screen goes on loading: closed here, it leaves no fragment work for the next test's looper
        screen.pause().stop().destroy()
    }

    @Test
    fun aMessageIsNotShownWithoutASignedInUser() {
        // No one is signed in and no notificationType is given, so this message carries only a
        // title and an id.
        Robolectric.buildService(EVAMessagingService::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("push@example").addData("title", "Auction ended").addData("inspectionId", "7").build()
        )

        // The empty list shows that the message was dropped rather than posted.
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
    }

    @Test
    fun aNewTokenIsRegisteredForTheDevice() {
        val user = server.signInMerchant(GlobalContext.get())
        // No test sets ANDROID_ID, so this reads whatever the settings hold, and the store is
        // keyed by that same value.
        val device = Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID)

        Robolectric.buildService(EVAMessagingService::class.java).create().get().onNewToken("push-token-1")

        // Registration finishes off the test thread, so the test polls until the store has an
        // entry for this device.
        waitUntil { server.store.pushTokens[device] != null }
        // The entry pairs the token with the signed-in user's uuid.
        assertEquals("push-token-1" to user.uuid, server.store.pushTokens[device])
    }

    /**
     * Searches depth first in each manager's fragment order and returns the first HostFragment
     * found at any nesting depth, or null.
     */
    private fun find(fragments: FragmentManager): Fragment? = fragments.fragments.firstNotNullOfOrNull {
        if (it is HostFragment) it else find(it.childFragmentManager)
    }

    private fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // takeIf turns a false result into null, so a timeout fails with the message "in time".
        assertNotNull("in time", done().takeIf { it })
    }
}
