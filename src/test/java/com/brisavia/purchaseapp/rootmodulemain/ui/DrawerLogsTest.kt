/*
 * Signs a merchant in, serves a feature switch that enables the net logger for this build's
 * version code and this user, and opens MainActivity until the drawer shows the send-logs entry.
 * The test waits for network.log in filesDir/logs, confirms the share question and inspects the
 * chooser intent and the zip in the cache directory. It then confirms the remove question and
 * expects the log directory to be empty. idleUntil advances the looper clock so delayed work and
 * dialogs appear.
 */
package com.brisavia.purchaseapp.rootmodulemain.ui

import android.content.ComponentName
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.core.view.isVisible
import androidx.test.core.app.ApplicationProvider
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.rootmodule.ui.mainactivity.MainActivity
import com.brisavia.purchaseapp.rootmodule.ui.mainactivity.MainHostFragment
import java.io.File
import java.time.Duration
import java.util.zip.ZipFile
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
import org.robolectric.shadows.ShadowDialog
import request.APP_VERSION_CODE
import stubs.server.BackendServer
import stubs.server.signInMerchant

/**
 * The drawer's send-logs and remove-logs entries, shown while the served config's net logger switch names this build
 * and the user (the stand-in serves it off), as is the app's network log then written: yes in the share question hands
 * the local logs, zipped, to the system's share chooser; yes in the remove question deletes them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class, qualifiers = "w360dp-h800dp")
class DrawerLogsTest {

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
     * idleFor moves the main looper clock 20 ms on each pass, so delayed posts run as well, and
     * the wait gives up after 30 s.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /**
     * Waits for the most recent dialog to show, then clicks its positive button and runs the work
     * that click posts.
     */
    private fun confirmLatestDialog() {
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.buttonPositive).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theDrawerSharesTheLogsAsAZipAndRemovesThem() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The Firebase session service is made unbindable, as in the start test, so its client
        // goes on unbound.
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        val koin = GlobalContext.get()
        koin.get<SharedPreferences>(named("CredentialPreferences")).edit().putInt("CredentialsVersion", 1).commit()
        val user = server.signInMerchant(koin)
        // The user's merchant score the main screen loads: a total of 4.5 with no metrics.
        server.store.catalogue["userMerchant"] = listOf(mapOf("score" to mapOf("totalScore" to 4.5, "metrics" to emptyList<Any>())))
        // supportedVersion equals this build's APP_VERSION_CODE and supportedUsers lists only the
        // signed-in user, so the logger applies to this run.
        server.store.config["featureSwitch"] = mapOf("EV Support" to mapOf("isEnabled" to true, "supportedVersion" to 0),
            "NetLogger Support" to mapOf("isEnabled" to true, "supportedVersion" to APP_VERSION_CODE, "supportedUsers" to listOf(user.username)))

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = activity.supportFragmentManager.findFragmentById(R.id.navRootHostFragment)!!.childFragmentManager
        // The send entry turns visible only once the switch has been read, after the main host is
        // shown.
        idleUntil { root.primaryNavigationFragment is MainHostFragment && activity.findViewById<View?>(R.id.menuSendLogs)?.isVisible == true }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.menuRemoveLogs).visibility)
        // the app's calls since the config came are in the local network log
        val logs = File(app.filesDir, "logs")
        // The log file is written as the app makes calls, so it may appear only after the drawer
        // is ready.
        idleUntil { File(logs, "network.log").exists() }

        activity.findViewById<View>(R.id.menuSendLogs).performClick()
        confirmLatestDialog()
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real SEND intent in EXTRA_INTENT.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("application/zip", send.type)
        // The zip is exposed through the file provider's cache path rather than as a file path.
        assertEquals(Uri.parse("content://com.brisavia.inspectionapp.fileprovider/cache/logs.zip"), send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        // The archive holds exactly one entry, network.log.
        ZipFile(File(app.cacheDir, "logs.zip")).use { zip -> assertEquals(listOf("network.log"), zip.entries().toList().map { it.name }) }

        activity.findViewById<View>(R.id.menuRemoveLogs).performClick()
        confirmLatestDialog()
        // listFiles is non-null because the directory still exists; only its files are removed.
        assertEquals(0, logs.listFiles()!!.size)
    }
}
