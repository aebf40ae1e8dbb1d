package com.brisavia.purchaseapp.featurecarpicturespi.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.base.BaseAnalyticsFragment
import app.base.StateMapper
import app.base.UiMarker
import app.camera.images.CameraArguments
import app.carimages.ElbeVoAdapter
import app.carimages.ElbeVoDelegate
import app.carimages.ItemClickListener
import app.damage2.PreviewArguments
import app.damage2.PreviewItem
import app.elbevo.ElbeVoGetParams
import app.elbevo.ElbeVoSaveParams
import app.elbevo.PictureSection
import app.flow3.FlowActivityArguments
import app.flowmodel.FlowModel
import app.ui.compose.addDivider
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commondomain.api.VehicleImageArea
import com.brisavia.purchaseapp.commondomain.api.VehicleImagePart
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.brisavia.purchaseapp.db.common.models.VehicleImageInput
import com.brisavia.purchaseapp.db.common.models.VehicleMimeType
import com.brisavia.purchaseapp.featurecarpicturespi.databinding.FragmentElbevoPiBinding
import com.brisavia.purchaseapp.featurecamera.CameraActivity
import com.brisavia.purchaseapp.featureflowmanager.ui.activity.FlowActivity
import com.brisavia.purchaseapp.featurepreview.ui.main.PreviewActivity
import elbevo.callbacks.ImageStateConsumer
import inspection.navigation.InspectionSection
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import java.util.UUID
import viewext.onClick

/**
 * The PI overview's car pictures page (destination `show_car_pictures_pi`), written new beside ElbeVoFragment.kt (another
 * rendering, out of the build: see the README): the stored photos and registration documents in their two sections
 * (ElbeVoAdapter), more of either added through the flow, one removed or taken again from the preview; each change is
 * stored, the confirm button stores them as confirmed and goes on to the next section.
 */
class ElbeVoPiFragment : BaseAnalyticsFragment<ElbeVoViewModel, UiMarker>(R.layout.fragment_elbevo_pi), ItemClickListener {

    val adapter by inject<ElbeVoAdapter>()
    private val pageModel by lazy(ElbeVoViewModelResolver(this, { arguments ?: Bundle() }, FragmentProvider(this)))
    private val params by lazy { session.getSessionParams() }
    private val tracker by lazy(TrackerResolver(this))
    private val flow by lazy(SectionNavigatorResolver(this) { parametersOf(params.inspectionId) })

    /** The section whose more-photos flow or preview is open. */
    private var openSection: PictureSection? = null

    override fun getModel() = pageModel

    override fun getDurationSection() = AnalyticsDurationSection.CAR_PHOTOS

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentElbevoPiBinding.bind(view)
        adapter.delegatesManager.addDelegate(ElbeVoDelegate(this))
        binding.recyclerView.addDivider(binding.recyclerView.context)
        binding.recyclerView.adapter = adapter
        binding.buttonConfirm.onClick {
            submitPhotos(true)
            tracker.baseTracker.track(
                "PI_car_photos_confirmed",
                hashMapOf("duration" to AnalyticsDurationSection.CAR_PHOTOS.name, "inspection_id" to params.inspectionId.toString())
            )
            flow.navigate(currentSection = InspectionSection.CAR_PHOTOS)
        }
        tracker.baseTracker.track("PI_car_photos_view", hashMapOf("inspection_id" to params.inspectionId.toString()))
        if (adapter.items.isEmpty()) {
            pageModel.subscribeTo(
                pageModel.getUseCase.executeObservable(ElbeVoGetParams(params.userId, params.inspectionId)),
                ImageStateConsumer(pageModel)::invoke
            )
        }
    }

    override fun renderViewState(state: UiMarker) {
        if (state is ElbeVoViewState.SUCCESS) {
            adapter.items.clear()
            adapter.items.addAll(state.data)
            adapter.notifyDataSetChanged()
            // applied once: a new view observing the page's state keeps the pictures changed since
            pageModel.liveState.emit(ElbeVoViewState.Initial)
        }
    }

    override fun onAddPhotosClick(section: PictureSection) {
        openSection = section
        val key = if (section is PictureSection.Images) "eva_app_pi_images_more_photo_question" else "eva_app_pi_images_more_documents_question"
        FlowActivity.Launcher.start(this, FlowActivityArguments(listOf(FlowModel.PathFlowModel(key)), key, AnalyticsDurationSection.CAR_PHOTOS))
    }

    override fun onPhotoRemoved(section: PictureSection, position: Int) {
        openSection = section
        val items = section.images.map { PreviewItem(Uri.parse(it.absoluteUrl), section.translationKey, 1, true, it.hash.orEmpty()) }
        PreviewActivity.PreviewNavigator.launch(this, PreviewArguments(items, position, params.inspectionId, galleryItemPosition = position))
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val section = openSection ?: return
        if (data == null || resultCode == Activity.RESULT_CANCELED) return
        when (requestCode) {
            // the more photos or documents flow: its paths are added to the section
            FlowActivity.REQUEST_CODE_FLOW -> {
                @Suppress("DEPRECATION")
                val paths = (data.getSerializableExtra(FlowActivity.EXTRA_DATA) as? List<*>).orEmpty()
                    .filterIsInstance<FlowModel.PathFlowModel>().flatMap { it.paths }
                if (paths.isEmpty()) return
                addToSection(section, -1, paths.map { it to UUID.randomUUID().toString() })
            }
            // the preview: a picture to be taken again (102) opens the camera for its slot; the file name carries its id
            912 -> if (resultCode == 102) {
                val part = if (section is PictureSection.Images) VehicleImagePart.GENERAL else VehicleImagePart.REGISTRATION
                val position = data.getIntExtra("gallery_item_position", -1)
                CameraActivity.CameraLauncher.launchFromFragment(this, CameraArguments(
                    userId = params.userId, inspectionId = params.inspectionId, carPartTranslationKey = part.rawValue,
                    targetFileName = data.getStringExtra("parent_tk").orEmpty() + "HASH" + UUID.randomUUID().hashCode(),
                    galleryItemPosition = position, portraitMode = true
                ))
            } else if (resultCode == 103) {
                // a deleted picture (103, with its gallery position) leaves its section
                val index = adapter.items.indexOfFirst { it::class == section::class }
                val position = data.getIntExtra("gallery_item_position", -1)
                val current = adapter.items.getOrNull(index) ?: return
                val left = current.images.filterIndexed { i, _ -> i != position }
                adapter.items[index] = when (current) {
                    is PictureSection.Images -> current.copy(images = left)
                    is PictureSection.Documents -> current.copy(images = left)
                }
                adapter.notifyItemChanged(index)
                submitPhotos(false)
            }
            // the camera's picture replaces the one in its slot, under the replaced picture's id
            CameraActivity.REQUEST_CODE -> {
                val path = data.getStringArrayListExtra("value")?.firstOrNull() ?: return
                val id = data.getStringExtra("parent_tk").orEmpty().substringBefore("HASH")
                addToSection(section, data.getIntExtra("gallery_item_position", -1), listOf(path to id))
            }
        }
    }

    /** Adds the (path, id) pictures to the section, in place of the one at [position] for a single picture. */
    private fun addToSection(section: PictureSection, position: Int, pictures: List<Pair<String, String>>) {
        if (section is PictureSection.Images) {
            adapter.addDocuments(position, pictures.map { input(it.first, VehicleImageArea.GENERAL, VehicleImagePart.GENERAL, it.second) })
        } else {
            adapter.addImages(position, pictures.map { input(it.first, VehicleImageArea.DOCUMENTS, VehicleImagePart.REGISTRATION, it.second) })
        }
        submitPhotos(false)
    }

    private fun input(path: String, area: VehicleImageArea, part: VehicleImagePart, id: String) = VehicleImageInput(
        hash = id, absoluteUrl = path, area = area.rawValue, part = part.rawValue,
        mimeType = VehicleMimeType.JPEG.extension()
    )

    fun submitPhotos(toBeConfirmed: Boolean) {
        val state = adapter.buildState()
        pageModel.saveUseCase.execute(ElbeVoSaveParams(params.userId, params.inspectionId, state.images, state.documents, toBeConfirmed))
    }

    companion object {
        val MODULE = module {
            factory<StateMapper<*, *>>(named<DataStateMapper>()) { MapperFactory(this, it) }
            factory { LocalDataSourceFactory(this, it) }
            factory { PresenterDependencyFactory(this, it) }
            viewModel { ElbeVoViewModelFactory(this, it) }
        }
    }
}
