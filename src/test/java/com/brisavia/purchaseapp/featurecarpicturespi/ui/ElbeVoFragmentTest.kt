/*
 * Tests the PI car photos page inside the overview item activity against a stub backend. openPage
 * signs a merchant in, creates and fetches an inspection, and stores one general photo for it. It
 * then opens the activity on the car pictures destination and waits until both sections are laid
 * out. Each test then clicks or hands the page activity results, as the flow, preview and camera
 * screens would return them. waitFor then polls until the store, the pending store or the server
 * shows the outcome.
 */
package com.brisavia.purchaseapp.featurecarpicturespi.ui

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.data.db.EntityUpdater
import app.camera.images.CameraArguments
import app.domain.NetworkResult
import app.domain.ObservableUseCase
import app.flowmodel.FlowModel
import app.inspection.state.InspectionStatusDataState
import app.params.FetchInspectionParams
import app.util3.EvaluationSessionStorage
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.commonui.view.PurchaseGallery
import com.brisavia.purchaseapp.db.common.models.VehicleImageInput
import com.brisavia.purchaseapp.featurecamera.CameraActivity
import com.brisavia.purchaseapp.featureflowmanager.ui.activity.FlowActivity
import com.brisavia.purchaseapp.featureoverviewpi.ui.item.OverviewItemActivityPi
import inspection.pictures.AdditionalPicturesEntity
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
 * The PI overview item screen opened on the car photos section shows the stored photo in the photos section; a
 * registration document that the add flow returns is shown in the documents section and stored with the photo, and a
 * photo deleted in the preview leaves the store, one taken again replaces it under its id; confirmed, the pictures are
 * stored for sync.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class ElbeVoFragmentTest {

    /**
     * One stub server serves the whole class, and each test signs in and creates its own
     * inspection on it.
     */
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
     * Drains the main looper and moves its clock 200 ms a step, so delayed work runs. It gives up
     * silently after 20 seconds and leaves the caller's assertion to fail.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200)) // the sync and uploads wait their turn
            Thread.sleep(20)
        }
    }

    /**
     * The path is used as both hash and URL, so a photo can be compared by path in the adapter,
     * the store and the server.
     */
    private fun photo(path: String, area: String, part: String) =
        VehicleImageInput(hash = path, absoluteUrl = path, area = area, part = part, mimeType = "JPEG")

    /**
     * front sets the stored photo's path, so a test can use a real file. The triple holds the
     * page, the documents section's URLs and a reader of the stored paths, which returns null when
     * no row exists.
     */
    private fun openPage(front: String = "file:///car/front.jpg"): Triple<ElbeVoFragment, () -> List<String>, () -> List<String>?> {
        val koin = GlobalContext.get()
        val user = server.signInMerchant(koin)
        val inspection = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "PI_APP", "PI_UNFINISHED")
        val id = inspection["inspectionId"] as Int
        // blockingFirst waits for the fetch's first result before the session and pictures are set
        // up.
        koin.get<ObservableUseCase<FetchInspectionParams, NetworkResult<InspectionStatusDataState>>>(named("FetchInspectionUseCase"))
            .executeObservable(FetchInspectionParams(user.id, id)).blockingFirst()
        koin.get<EvaluationSessionStorage>().saveInspectionId(id)
        val store = koin.get<EntityUpdater>().appDatabaseManager.database.inspectionStore()
        val stored = listOf(photo(front, "GENERAL", "GENERAL"))
        // Room needs its blocking insert off the main thread; join holds the activity back until
        // the row exists.
        Thread { store.insert(AdditionalPicturesEntity(id, user.id, additionalPictures = stored)) }.apply { start() }.join()

        val intent = Intent(ApplicationProvider.getApplicationContext(), OverviewItemActivityPi::class.java)
            .putExtra("inspection_id", id).putExtra("user_id", user.id).putExtra("host_destination", R.id.show_car_pictures_pi)
        val item = Robolectric.buildActivity(OverviewItemActivityPi::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = item.supportFragmentManager.findFragmentById(R.id.commonNavHostFragment) as NavHostFragment
        val page = host.childFragmentManager.primaryNavigationFragment as ElbeVoFragment
        val list = page.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // A holder at position 1 means both sections are laid out: photos at 0, documents at 1.
        waitFor { list.findViewHolderForAdapterPosition(1) != null }
        val shown = { section: Int ->
            page.adapter.items[section].images.map { it.absoluteUrl }
        }
        // Reads the pictures row on a separate thread at each call.
        val storedPaths = {
            var found: List<String>? = null
            Thread { found = store.getById(id, user.id)?.additionalPictures?.map { it.absoluteUrl } }.apply { start() }.join()
            found
        }
        assertEquals(listOf(front), shown(0))
        val gallery = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<PurchaseGallery>(R.id.gallery)
        assertEquals(2, (gallery.getChildAt(0) as ViewGroup).childCount) // the photo and the add button
        return Triple(page, { shown(1) }, storedPaths)
    }

    @Test
    fun theStoredPhotoIsShownAndAnAddedDocumentIsStored() {
        val (page, documents, stored) = openPage()
        val list = page.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        val documentsGallery = list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<PurchaseGallery>(R.id.gallery)
        (documentsGallery.getChildAt(0) as ViewGroup).getChildAt(0).performClick() // the documents' add button
        // After the add click, the flow's completed result with one path under the documents
        // question goes straight to the page.
        val answer = FlowModel.PathFlowModel("eva_app_pi_images_more_documents_question", mutableListOf("file:///car/registration.jpg"))
        page.onActivityResult(FlowActivity.REQUEST_CODE_FLOW, FlowActivity.RESULT_FLOW_COMPLETED,
            Intent().putExtra(FlowActivity.EXTRA_DATA, arrayListOf<FlowModel>(answer)))

        assertEquals(listOf("file:///car/registration.jpg"), documents())
        // The store is written asynchronously, so the test polls until it holds both photos, the
        // original first and the document appended.
        waitFor { stored()?.size == 2 }
        assertEquals(listOf("file:///car/front.jpg", "file:///car/registration.jpg"), stored())
    }

    @Test
    fun aPhotoDeletedInThePreviewLeavesTheStore() {
        val (page, _, stored) = openPage()
        val list = page.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        val photos = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<PurchaseGallery>(R.id.gallery)
        (photos.getChildAt(0) as ViewGroup).getChildAt(0).performClick() // the stored photo opens the preview
        // The preview's answer names area GENERAL and gallery position 0, the stored photo's slot.
        // The page is expected to remove that photo from the store.
        page.onActivityResult(912, 103, Intent().putExtra("area", "GENERAL").putExtra("gallery_item_position", 0))

        waitFor { stored()?.isEmpty() == true }
        assertEquals(emptyList<String>(), stored())
    }

    /** Two photos taken (files on the device) and confirmed are uploaded and listed on the server's car. */
    @Test
    fun confirmedPhotosAreUploadedAndListedOnTheServer() {
        // Real temp files with three bytes each give the uploads content to check on the server.
        val files = listOf("front", "rear").map { java.io.File.createTempFile(it, ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) } }
        // The first file becomes the stored photo and the second arrives as a document, giving two
        // photos to confirm.
        val (page, _, _) = openPage("file://" + files[0].path)
        page.onActivityResult(FlowActivity.REQUEST_CODE_FLOW, FlowActivity.RESULT_FLOW_COMPLETED, Intent().putExtra(FlowActivity.EXTRA_DATA,
            arrayListOf<FlowModel>(FlowModel.PathFlowModel("eva_app_pi_images_more_documents_question", mutableListOf("file://" + files[1].path)))))
        page.requireView().findViewById<android.view.View>(R.id.button_confirm).performClick()

        // Reads the images the stub server lists on the inspection's vehicle; the result is null
        // until both the vehicle and its images exist.
        val images = { (server.store.inspection(page.session.getSessionParams().inspectionId)["vehicle"] as Map<*, *>?)?.get("images") as List<*>? }
        waitFor { images()?.size == 2 }
        // each listed under its upload, which holds the photo's bytes
        assertEquals(listOf(listOf<Byte>(1, 2, 3), listOf<Byte>(1, 2, 3)),
            images()!!.map { server.store.uploads[((it as Map<*, *>)["absoluteUrl"] as String).substringAfterLast('/')]?.bytes?.toList() })
    }

    @Test
    fun confirmingStoresThePicturesForSync() {
        val (page, _, _) = openPage()
        val params = page.session.getSessionParams()
        // Confirmed pictures are expected in the pending database, not the working store that
        // openPage wrote to.
        val pending = GlobalContext.get().get<EntityUpdater>().appDatabaseManager.pendingDatabase.inspectionStore()
        page.requireView().findViewById<android.view.View>(R.id.button_confirm).performClick()

        val confirmed = {
            var found: List<String>? = null
            Thread { found = pending.getById(params.inspectionId, params.userId)?.additionalPictures?.map { it.absoluteUrl } }
                .apply { start() }.join()
            found
        }
        waitFor { confirmed() != null }
        assertEquals(listOf("file:///car/front.jpg"), confirmed())
    }

    @Test
    fun aPhotoTakenAgainReplacesItsSlot() {
        val (page, _, stored) = openPage()
        val list = page.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        val photos = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<PurchaseGallery>(R.id.gallery)
        (photos.getChildAt(0) as ViewGroup).getChildAt(0).performClick()
        // This preview answer carries parent_tk set to the stored photo's path and is expected to
        // start the camera.
        page.onActivityResult(912, 102, Intent().putExtra("area", "GENERAL").putExtra("parent_tk", "file:///car/front.jpg").putExtra("gallery_item_position", 0))

        // The next activity started for a result must be the camera. The target file name in its
        // arguments is echoed back as parent_tk in the camera's answer.
        val camera = shadowOf(page.requireActivity()).nextStartedActivityForResult
        assertEquals(CameraActivity::class.java.name, camera.intent.component?.className)
        @Suppress("DEPRECATION")
        val name = (camera.intent.extras!!.get(CameraActivity.EXTRA_ARGUMENTS) as CameraArguments).targetFileName
        page.onActivityResult(CameraActivity.REQUEST_CODE, CameraActivity.RESULT_IMAGES, Intent().putExtra("area", "GENERAL").putExtra("parent_tk", name)
            .putExtra("gallery_item_position", 0).putStringArrayListExtra("value", arrayListOf("/car/front2.jpg")))

        // The store should then hold only the new path, the old photo replaced in its slot.
        waitFor { stored() == listOf("/car/front2.jpg") }
        assertEquals(listOf("/car/front2.jpg"), stored())
        // The adapter keeps the original path as the slot's hash, so the photo is replaced under
        // its id while the store holds the new file.
        assertEquals("file:///car/front.jpg", page.adapter.items[0].images.single().hash)
    }
}
