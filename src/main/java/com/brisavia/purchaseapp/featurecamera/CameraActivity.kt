/*
 * Runs one capture session for a car part. onCreate sets orientation and control visibility from
 * CameraArguments, wires the buttons to handler objects, and either opens the gallery at once or
 * asks the view model for the camera permission; the view model is first given this activity as
 * its CameraInterface. Captured and picked files build up in arguments.listOfImages.
 * finishWithImages hands a copy of that list to CameraResultCoroutine. handleActivityResult sets
 * the result from the prepared images and finishes. CameraLauncher starts the screen for a result
 * with REQUEST_CODE.
 */
package com.brisavia.purchaseapp.featurecamera

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import analytics2.AnalyticsDependencies
import app.base.BaseAnalyticsActivity
import app.camera.images.CameraArguments
import app.camera.images.CameraOperations
import app.camera.images.CameraResultCoroutine
import app.camera.images.CancelClickHandler
import app.camera.images.CompressionResult
import app.camera.images.DoneClickHandler
import app.camera.images.FlashMode
import app.camera.images.FlashToggleHandler
import app.camera.images.GalleryPermissionHandler
import app.camera.images.HideOverlayHandler
import app.camera.images.InspectionTracking
import app.camera.images.ShutterClickHandler
import app.camera.images.ToggleWireframeHandler
import camera.ui.CameraBinding
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import java.io.File
import kotlinx.coroutines.launch
import lanvilia.TranslationsWrapper
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Screen that takes photos or records a video of one car part with CameraX, or picks them from the
 * gallery, and hands the prepared files back to the fragment that opened it (request code 673).
 */
class CameraActivity : BaseAnalyticsActivity(0), CameraInterface {

    lateinit var binding: CameraBinding

    /**
     * The intent is read on first use, and a missing extra falls back to default CameraArguments.
     * The instance is also mutated, since captured and picked paths are added to its listOfImages.
     */
    val arguments: CameraArguments by lazy {
        intent.getParcelableExtra(EXTRA_ARGUMENTS) ?: CameraArguments()
    }
    internal val presenter: CameraViewModel by lazy(ViewModelLazyProvider(this, ActivityScopeProvider(this)))
    val cameraManager: CameraOperations by lazy(ComponentCallbacksInjectGetter(this))
    private val exceptionReporter: AnalyticsDependencies by lazy(ServiceInjectGetter(this))
    private val translations: TranslationsWrapper by lazy(TranslationsInjectGetter(this))
    private val tracking: InspectionTracking by lazy(ViewModelParamsGetter(this, ArgumentsProvider(this)))
    /**
     * This holds a Lazy, not a delegated value, so binding must be assigned before
     * groupPlates.value is first read.
     */
    val groupPlates = lazy { binding.groupPlates }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = if (arguments.portraitMode) {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        // The binding has to exist before any handler or interface callback touches it, so it is
        // inflated before the presenter gets this activity.
        binding = CameraBinding.inflate(layoutInflater)
        setContentView(binding.root)
        presenter.setCameraInterface(this)

        binding.projectionName.text = translations.getLabel(arguments.carPartTranslationKey)
        binding.projectionName.visibility = visibleIf(arguments.showHintMessage)
        binding.buttonGallery.visibility = visibleIf(arguments.showGalleryButton)
        // Skip also appears with multi-selection, because then showMediaSaved doesn't end the
        // screen after each shot.
        binding.buttonSkip.visibility = visibleIf(arguments.skipActionAvailable || arguments.isMultiSelectionEnable)
        // Flash only applies to photos, so video hides the button.
        binding.buttonFlash.visibility = visibleIf(arguments.isPhoto)
        binding.buttonFlash.setImageResource(presenter.flashMode.iconResource)
        groupPlates.value.visibility = visibleIf(arguments.showPlates)
        val wireFrameRes = arguments.wireFrameRes
        // A null or non-positive resource id means no wireframe: an id of 0 hides both the overlay
        // and its toggle button.
        val hasWireframe = wireFrameRes != null && wireFrameRes > 0
        // hasWireframe has already ruled out null here.
        if (hasWireframe) binding.wireframe.setImageResource(wireFrameRes!!)
        binding.buttonWireframe.visibility = visibleIf(hasWireframe)
        binding.wireframe.visibility = visibleIf(hasWireframe && arguments.showWireframe)
        // The toggle starts at full opacity only when the wireframe starts shown.
        updateWireframe(hasWireframe && arguments.showWireframe)

        binding.buttonShutter.setOnClickListener(ShutterClickHandler(this))
        binding.buttonCancel.setOnClickListener(CancelClickHandler(this))
        binding.buttonSkip.setOnClickListener(DoneClickHandler(this))
        binding.buttonFlash.setOnClickListener(FlashToggleHandler(this))
        binding.buttonGallery.setOnClickListener(GalleryPermissionHandler(this))
        binding.buttonWireframe.setOnClickListener(ToggleWireframeHandler(this))
        binding.buttonHidePlates.setOnClickListener(HideOverlayHandler(this))

        // the flow manager's pickers ask for the device gallery straight away
        if (arguments.isFromDirectGalleryRequest) GalleryPermissionHandler(this).invoke(binding.buttonGallery) else startPreview()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The camera manager is released on every destroy, after the base class has run.
        releaseCamera()
    }

    /**
     * Sections with no key are reported as UNKNOWN.
     */
    override fun getDurationSection(): AnalyticsDurationSection =
        arguments.analyticsSectionKey ?: AnalyticsDurationSection.UNKNOWN

    /**
     * GONE rather than INVISIBLE, so hidden controls take no space.
     */
    private fun visibleIf(visible: Boolean): Int = if (visible) View.VISIBLE else View.GONE

    /**
     * A new file in the cache for each capture; the "eva_camera_" prefix marks it as taken here,
     * so preparing the images moves it instead of copying it.
     */
    fun createCaptureFile(): File =
        File(cacheDir, "eva_camera_${System.currentTimeMillis()}" + if (arguments.isPhoto) ".jpg" else ".mp4")
            .also { presenter.photoFile = it }

    /**
     * Only the toggle's alpha changes here (1 when shown, 0.5 when hidden); the wireframe view
     * itself is not touched.
     */
    fun updateWireframe(visible: Boolean) {
        binding.buttonWireframe.alpha = if (visible) 1f else 0.5f
    }

    /**
     * Prepares the taken images (copy, compress, gallery) and then returns them with resultCode.
     */
    fun finishWithImages(resultCode: Int, intent: Intent, fromTakePhotoButton: Boolean) {
        binding.progressView.visibility = View.VISIBLE
        // Preparation runs in lifecycleScope, so it is cancelled if the activity is destroyed
        // first.
        lifecycleScope.launch {
            // A copy of the list is passed, so images added later don't change the batch being
            // prepared.
            CameraResultCoroutine(
                presenter,
                arguments,
                ArrayList(arguments.listOfImages),
                ExifInterface.ORIENTATION_NORMAL,
                resultCode,
                intent,
                fromTakePhotoButton,
            ).execute()
        }
    }

    override fun releaseCamera() {
        cameraManager.release()
    }

    override fun stopPreview() {
        cameraManager.release()
        // without the media permission a direct gallery request has nothing to show: it ends cancelled
        if (arguments.isFromDirectGalleryRequest) showPermissionDenied()
    }

    override fun startPreview() {
        // Asks the view model for the permission that the capture mode needs, photo or video.
        presenter.requestCameraPermission(arguments.isPhoto)
    }

    override fun showPermissionDenied() {
        // RESULT_CANCELED tells the opening fragment that no images came back.
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun setCaptureMode(captureMode: CaptureMode) {
        // Binds the camera preview into viewFinder in the given capture mode, with this activity
        // as owner.
        cameraManager.bindPreview(this, binding.viewFinder, captureMode, false)
    }

    override fun setFlashMode(flashMode: FlashMode) {
        // The icon follows the new mode, and the mode's value is passed on to the camera manager.
        binding.buttonFlash.setImageResource(flashMode.iconResource)
        cameraManager.setZoomLevel(flashMode.mode)
    }

    /**
     * Opens the device gallery; called once the media permission is granted.
     */
    override fun takePhoto() {
        @Suppress("DEPRECATION")
        startActivityForResult(
            Intent(Intent.ACTION_GET_CONTENT)
                .setType(if (arguments.isPhoto) "image/*" else "video/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, arguments.isMultiSelectionEnable || arguments.allowMultiple),
            GALLERY_REQUEST_CODE,
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A direct gallery request that comes back without RESULT_OK or without data ends the
        // screen cancelled. A cancelled pick otherwise falls through and returns to the camera.
        if (requestCode == GALLERY_REQUEST_CODE && arguments.isFromDirectGalleryRequest && (resultCode != Activity.RESULT_OK || data == null)) {
            // nothing picked: a direct gallery request has no camera to go back to
            setResult(Activity.RESULT_CANCELED)
            finish()
            return
        }
        // Other request codes, cancelled picks and empty data are ignored.
        if (requestCode != GALLERY_REQUEST_CODE || resultCode != Activity.RESULT_OK || data == null) return
        // Several picks arrive in clipData. A single pick may arrive only as data.data, and
        // listOfNotNull gives an empty list when neither is set.
        val uris = data.clipData?.let { clip -> (0 until clip.itemCount).map { clip.getItemAt(it).uri } }
            ?: listOfNotNull(data.data)
        // maxItems of zero or less means no limit. For example, maxItems 3 with 5 picks keeps the
        // first 3.
        val picked = if (arguments.maxItems > 0) uris.take(arguments.maxItems) else uris
        // The picked items are read into files, since images are prepared from file paths.
        picked.forEach { uri -> copyToCache(uri)?.let { arguments.listOfImages.add(it.absolutePath) } }
        // Images captured before the gallery was opened count too, since they share the same list.
        if (arguments.listOfImages.isNotEmpty()) {
            finishWithImages(RESULT_IMAGES, Intent().putExtra("area", arguments.carPartTranslationKey), false)
        } else if (arguments.isFromDirectGalleryRequest) {
            // none of the picked items could be read
            showPermissionDenied()
        }
    }

    /**
     * Any failure, including a null stream at !!, is reported to the exception reporter and gives
     * null, so that item is skipped.
     */
    private fun copyToCache(uri: Uri): File? = runCatching {
        // nanoTime keeps the names distinct when several items are copied in one loop. The
        // extension follows the capture mode, not the picked file.
        val file = File(cacheDir, "gallery_${System.nanoTime()}" + if (arguments.isPhoto) ".jpg" else ".mp4")
        contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        file
    }.onFailure { exceptionReporter.recordException(it) }.getOrNull()

    /**
     * A taken photo or video joins the list; with one image allowed the screen returns at once.
     */
    override fun showMediaSaved(mediaSaved: CameraEvent.MEDIA_SAVED) {
        // A URI with no path adds nothing, but without multi-selection the screen still finishes.
        mediaSaved.photoUri.path?.let { arguments.listOfImages.add(it) }
        // With multi-selection the screen stays open for more shots.
        if (!arguments.isMultiSelectionEnable) {
            finishWithImages(RESULT_IMAGES, Intent().putExtra("area", arguments.carPartTranslationKey), true)
        }
    }

    /**
     * Called when a video recording starts: the shutter now stops it.
     */
    override fun switchCamera() {
        binding.stopWatch.visibility = View.VISIBLE
        // This replaces ShutterClickHandler, so for the rest of the recording the shutter only
        // stops the recording.
        binding.buttonShutter.setOnClickListener { cameraManager.stopRecording() }
    }

    /**
     * Returns the prepared images: their paths under "value", with the part key and position.
     */
    override fun handleActivityResult(
        requestCode: Int,
        data: Intent?,
        fromTakePhotoButton: Boolean,
        withFlash: CompressionResult,
    ) {
        // With no prepared images the screen ends cancelled, whatever code was passed.
        if (withFlash.images.isEmpty()) {
            setResult(Activity.RESULT_CANCELED)
        } else {
            val intent = data ?: Intent()
            // The target file name and gallery position let the caller place the result.
            intent.putExtra("parent_tk", arguments.targetFileName)
            intent.putExtra("gallery_item_position", arguments.galleryItemPosition)
            // The media flow gets one string, the first image, and other flows get a string list,
            // both under "value", so the caller must read the matching type.
            if (arguments.isMediaFlow) intent.putExtra("value", withFlash.images.first())
            else intent.putStringArrayListExtra("value", ArrayList(withFlash.images))
            // The requestCode argument is used as the activity's result code.
            setResult(requestCode, intent)
        }
        finish()
    }

    companion object {
        const val EXTRA_ARGUMENTS = "cameraArguments"
        /**
         * Both launch paths use this request code; finishWithImages passes RESULT_IMAGES as the
         * result code, and GALLERY_REQUEST_CODE marks the gallery pick in onActivityResult.
         */
        const val REQUEST_CODE = 673
        const val RESULT_IMAGES = 155
        private const val GALLERY_REQUEST_CODE = 674

        /**
         * A Koin module whose definitions CameraModule adds through the module builder.
         */
        val logger: Module = module {
            CameraModule(this)
        }

        fun start(fragment: Fragment, arguments: CameraArguments) =
            CameraLauncher.launchFromFragment(fragment, arguments)
    }

    object CameraLauncher {
        fun launchFromFragment(fragment: Fragment, arguments: CameraArguments) {
            // A fragment with no context drops the launch without any notice.
            val context = fragment.context ?: return
            @Suppress("DEPRECATION")
            fragment.startActivityForResult(createIntent(context, arguments), REQUEST_CODE)
            // The caller's activity transition is cleared as well, in addition to the intent flag
            // set in createIntent.
            if (!arguments.withAnimation) {
                @Suppress("DEPRECATION")
                fragment.activity?.overridePendingTransition(0, 0)
            }
        }

        fun createIntent(context: Context, arguments: CameraArguments): Intent {
            val intent = Intent(context, CameraActivity::class.java)
            intent.putExtra(EXTRA_ARGUMENTS, arguments)
            if (!arguments.withAnimation) {
                // This suppresses the transition when the camera activity opens.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            }
            return intent
        }
    }

    object CameraNavigator {
        /**
         * Another entry point to the same launch as start.
         */
        fun launch(fragment: Fragment, data: CameraArguments) = CameraLauncher.launchFromFragment(fragment, data)
    }
}
