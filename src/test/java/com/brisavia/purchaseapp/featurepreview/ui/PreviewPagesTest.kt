/*
 * Opens PreviewActivity under Robolectric with the extras of each kind of preview and drives its
 * pages by clicks and touches. The media are small PNG files written to the cache directory, even
 * those named as videos. Results are read from Robolectric's record of the finished activity's
 * result code and intent. Each test ends by stopping Koin, and only the duration test starts the
 * server stub, so the server's configuration is fetched in that test alone.
 */
package com.brisavia.purchaseapp.featurepreview.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import app.damage2.DamageItem
import app.damage2.DamagePreviewArguments
import app.damage2.DamagePreviewResult
import app.damage2.PreviewArguments
import app.damage2.PreviewItem
import app.di.modules4.PhotoDamagePoint
import app.session.credentials.ForceUpdateUseCase
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.featureevaluation.data.damage.DamageRenderImageView
import com.brisavia.purchaseapp.featurepreview.ui.main.PreviewActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import request.FetchUserParams
import stubs.server.BackendServer

/**
 * The preview's video, damage, damages and "more photos" pages, each opened by PreviewActivity (the app's Koin graph) from
 * the extras its callers put: each shows its media and its main action returns its result to the caller.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class PreviewPagesTest {

    private val context = ApplicationProvider.getApplicationContext<PurchaseApp>()

    /**
     * Stopping the graph after each test lets the next test's application start its own, since
     * Koin allows only one global graph at a time.
     */
    @After
    fun stopApp() = stopKoin()

    /**
     * Polls every 20 ms, running the main looper's tasks, until the condition holds or 20 s pass.
     * It never fails by itself, so the assertion after each call is what reports a timeout. The
     * last idle runs whatever the final check left queued.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Writes a 40×30 ARGB bitmap as PNG, which is lossless, so the quality of 100 has no effect.
     * It returns the file's Uri and writes the file again on each call.
     */
    private fun file(name: String) = Uri.fromFile(File(context.cacheDir, name).apply {
        outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    })

    /**
     * setup() takes the activity through create, start and resume, so its first page is shown when
     * this returns.
     */
    private fun open(intent: Intent): Activity = Robolectric.buildActivity(PreviewActivity::class.java, intent).setup().get()

    /**
     * Waits for the activity to finish, then checks its result code and returns the intent it was
     * finished with.
     */
    private fun finishedWith(activity: Activity, code: Int): Intent {
        waitFor { activity.isFinishing }
        assertEquals(code, shadowOf(activity).resultCode)
        return shadowOf(activity).resultIntent
    }

    @Test
    fun videoPlaysAndConfirmReturnsTheVideo() {
        val video = file("clip.mp4")
        val activity = open(PreviewActivity.PreviewNavigator.createIntent(context,
            PreviewArguments(listOf(PreviewItem(video, "video_exterior", 0, false, "")), 0, 4712)))
        waitFor { activity.findViewById<VideoView>(R.id.playerView) != null }
        // The VideoView shadow records the URI it was given, so this checks that the page plays
        // the item's own Uri.
        assertEquals(video.toString(), shadowOf(activity.findViewById<VideoView>(R.id.playerView)).videoURIString)

        activity.findViewById<View>(R.id.buttonAction).performClick()
        // Confirm finishes with code 101 and returns the same Uri under the extra "path".
        assertEquals(video, finishedWith(activity, 101).getParcelableExtra<Uri>("path"))
    }

    @Test
    fun videoOverTheConfiguredDurationIsNotConfirmed() {
        // use closes the server at the end of the block, even when an assertion fails.
        BackendServer().start().use {
            // the forced-update check stores the server's config: videos up to 60 s
            runBlocking { GlobalContext.get().get<ForceUpdateUseCase>().produce(FetchUserParams()) }
            val video = file("long.mp4")
            // The shadow reports 61000 ms for this file, 1 s over the 60 s limit, so confirm has
            // to refuse the video.
            ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(context, video), MediaMetadataRetriever.METADATA_KEY_DURATION, "61000")
            val activity = open(PreviewActivity.PreviewNavigator.createIntent(context,
                PreviewArguments(listOf(PreviewItem(video, "video_exterior", 0, false, "")), 0, 4712)))

            activity.findViewById<View>(R.id.buttonAction).performClick()
            // The refusal shows a snackbar and keeps the activity open.
            waitFor { activity.findViewById<View>(com.google.android.material.R.id.snackbar_text) != null }
            assertNotNull(activity.findViewById<View>(com.google.android.material.R.id.snackbar_text))
            assertFalse(activity.isFinishing)
        }
    }

    /**
     * Damage extras are put by hand under "damagePreviewArguments"; active is the translation key
     * of the item the preview opens at.
     */
    private fun damageIntent(vararg items: DamageItem, active: String? = null) = Intent(context, PreviewActivity::class.java)
        .putExtra("damagePreviewArguments", DamagePreviewArguments(items.toList(), true, active, true))

    @Test
    fun damageShowsItsPhotoAndConfirmReturnsTheTappedPoint() {
        val activity = open(damageIntent(DamageItem(file("dent.png"), "damage_door", listOf(PhotoDamagePoint(5, 5)))))
        val photo = { activity.findViewById<DamageRenderImageView>(R.id.photoView) }
        // A width above 0 shows the view has been laid out, which the touch below needs.
        waitFor { photo()?.drawable != null && photo().width > 0 }
        assertEquals(listOf(PhotoDamagePoint(5, 5)), photo().renderer.damagePoints)

        val now = SystemClock.uptimeMillis()
        // A single ACTION_DOWN at view position (30, 40). The result is compared with the view's
        // own new point, so the test does not fix how the view maps the touch.
        photo().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 30f, 40f, 0))
        activity.findViewById<View>(R.id.btnAction).performClick()
        val result = finishedWith(activity, 101).getParcelableExtra<DamagePreviewResult>("damagePreviewResult")
        assertEquals("damage_door", result?.carPartTranslationKey)
        assertEquals(photo().getNewDamagePoint(), result?.newDamagePoint)
    }

    @Test
    fun damagesOpenAtTheActiveOneWhichConfirmShowsOnItsOwnPage() {
        val activity = open(damageIntent(DamageItem(file("a.png"), "damage_door"), DamageItem(file("b.png"), "damage_roof"),
            active = "damage_roof"))
        val page = { activity.findViewById<TextView>(R.id.textViewPage) }
        // The active key belongs to the second of the two items, so the pager shows "2/2".
        waitFor { page()?.text == "2/2" }
        assertEquals("2/2", page().text)

        activity.findViewById<View>(R.id.btnAction).performClick()
        val nav = Navigation.findNavController(activity, R.id.previewNavHost)
        waitFor { nav.currentDestination?.id == R.id.damage_preview_fragment }
        assertEquals(R.id.damage_preview_fragment, nav.currentDestination?.id)
        // The single-damage page loads its photo after the navigation, so its drawable is awaited
        // separately.
        waitFor { activity.findViewById<DamageRenderImageView>(R.id.photoView)?.drawable != null }
        assertNotNull(activity.findViewById<DamageRenderImageView>(R.id.photoView).drawable)

        // cancel goes back to the list, which a cancel there closes
        activity.findViewById<View>(R.id.btnCancel).performClick()
        waitFor { nav.currentDestination?.id == R.id.multi_damage_preview_fragment }
        activity.findViewById<View>(R.id.btnCancel).performClick()
        // Code 0 is Activity.RESULT_CANCELED.
        finishedWith(activity, 0)
    }

    @Test
    fun confirmedMorePhotosPictureAsksForMoreAndTakeMoreReturnsIt() {
        val activity = open(PreviewActivity.PreviewNavigator.createIntent(context,
            PreviewArguments(listOf(PreviewItem(file("extra.png"), "damages_more_photo_question", 0, true, "")), 0, 4712)))
        waitFor { activity.findViewById<ImageView>(R.id.imageContainer)?.drawable != null }
        // Confirming this item opens a page with a take-more button instead of finishing.
        activity.findViewById<View>(R.id.buttonAction).performClick()

        waitFor { activity.findViewById<View>(R.id.btnTakeMore) != null }
        waitFor { activity.findViewById<ImageView>(R.id.imageContainer)?.drawable != null }
        assertNotNull(activity.findViewById<ImageView>(R.id.imageContainer).drawable)
        activity.findViewById<View>(R.id.btnTakeMore).performClick()
        // Take more finishes with code 156.
        finishedWith(activity, 156)
    }
}
