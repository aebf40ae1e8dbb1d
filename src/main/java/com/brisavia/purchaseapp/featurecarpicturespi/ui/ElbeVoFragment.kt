/*
 * Shows the photos and registration documents of an inspection in a list, and passes additions,
 * removals and replacements to upload handlers. On first creation it loads the sections through
 * the view model's use case. After recreation it instead restores the last loaded sections from
 * the saved state handle. Item clicks open either the add flow or the preview screen, and their
 * results return through onActivityResult, which sets Loading and passes the intent to a handler
 * along with listener objects built around this fragment. Confirming saves what the adapter holds
 * and then moves to the car photos section.
 */
package com.brisavia.purchaseapp.featurecarpicturespi.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.base.pictures.BaseAnalyticsFragment
import app.base.StateMapper
import app.base.UiMarker
import elbevo.callbacks.AddImagesHandler
import elbevo.callbacks.AddImagesListener
import elbevo.callbacks.ElbeVoPlaceholder
import elbevo.callbacks.ImageStateConsumer
import elbevo.callbacks.RemoveGeneralImageHandler
import elbevo.callbacks.RemoveRegistrationImageHandler
import elbevo.callbacks.ReplaceImagesHandler
import elbevo.callbacks.ReplaceImagesListener
import elbevo.callbacks.RetakeImageStateRenderer
import elbevo.callbacks.VehicleImageInputs
import app.elbevo.ElbeVoGetParams
import app.elbevo.ElbeVoSaveParams
import app.elbevo.PictureSection
import app.elbevo.di.ElbeVoModule
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commondomain.api.VehicleImageArea
import com.brisavia.purchaseapp.commondomain.api.VehicleImagePart
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.brisavia.purchaseapp.featurecarpicturespi.databinding.FragmentElbevoPiBinding
import com.brisavia.purchaseapp.featureflowmanager.ui.activity.FlowActivity
import com.brisavia.purchaseapp.featurepreview.ui.main.PreviewActivity
import extensions.addDivider
import extensions.bind
import app.flow3.FlowActivityArguments
import app.flowmodel.FlowModel
import daltator.SectionNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import com.brisavia.purchaseapp.featurecamera.CameraActivity
import org.koin.core.context.loadKoinModules
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import app.carimages.ElbeVoAdapter
import app.carimages.ElbeVoDelegate
import app.carimages.ItemClickListener
import app.carimages.VehicleImageMerger
import app.damage2.PreviewArguments
import app.damage2.PreviewItem
import inspection.navigation.InspectionSection
import app.tracking.TrackerHolder
import viewbinding.fragmentBinding

/**
 * Receives item clicks from the list delegate through ItemClickListener and renders
 * ElbeVoViewState values from its view model.
 */
class ElbeVoFragment : BaseAnalyticsFragment(R.layout.fragment_elbevo_pi), ItemClickListener {

    /**
     * Registered as a Koin factory in MODULE, so each fragment instance gets its own adapter.
     */
    val adapter by inject<ElbeVoAdapter>()
    private val previewHandler by inject<ElbeVoPlaceholder>()
    private val callbackHandler by inject<VehicleImageInputs>()
    /**
     * Read on first access. It is the source of inspectionId and userId for loading, saving,
     * analytics and previews.
     */
    private val params by lazy { session.evaluationParams }
    /**
     * Koin's inject is lazy, so params is only evaluated, and its inspectionId passed as the
     * navigator parameter, when flow is first used.
     */
    private val flow by inject<SectionNavigator> { parametersOf(params.inspectionId) }
    private val analyticsSection = AnalyticsDurationSection.CAR_PHOTOS
    private val tracker by inject<TrackerHolder>()
    /**
     * Built by the viewModel definition in MODULE, which hands the Koin scope and any parameters
     * to ElbeVoViewModelFactory.
     */
    override val viewModel: ElbeVoViewModel by viewModel()

    private val binding: FragmentElbevoPiBinding? by fragmentBinding(FragmentElbevoPiBinding::bind)

    /**
     * Tells the analytics base class which section the time spent on this screen belongs to.
     */
    override val durationSection: AnalyticsDurationSection?
        get() = analyticsSection

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each ElbeVoDelegate holds this fragment, so list item clicks call back into
        // onAddPhotosClick and onPhotoRemoved.
        adapter.delegatesManager.addDelegate(ElbeVoDelegate(this))
        binding?.recyclerView?.let { recyclerView ->
            recyclerView.addDivider(recyclerView.context)
            recyclerView.adapter = adapter
        }
        // On confirm, the current list is saved with toBeConfirmed true, the confirmation is
        // tracked, and only then does the screen navigate to the car photos section.
        binding?.buttonConfirm?.bind {
            submitPhotos(true)
            tracker.analytics.track(
                "PI_car_photos_confirmed",
                hashMapOf(
                    "duration" to AnalyticsDurationSection.CAR_PHOTOS.name,
                    "inspection_id" to params.inspectionId.toString()
                )
            )
            flow.navigateToSection(InspectionSection.CAR_PHOTOS)
        }
        // Sent on every onViewCreated, so it also fires again when the view is rebuilt.
        tracker.analytics.track(
            "PI_car_photos_view",
            hashMapOf(
                "inspection_id" to params.inspectionId.toString()
            )
        )
        // A null bundle means a fresh start. The use case result is fed through ImageStateConsumer
        // into the view model, which is expected to publish Loaded for renderViewState.
        if (savedInstanceState == null) {
            viewModel.subscribe(
                viewModel.useCase.execute(
                    ElbeVoGetParams(params.inspectionId, params.userId)
                ),
                ImageStateConsumer(viewModel)
            )
        } else {
            // The cast is unchecked. If nothing is stored under the key, the let is skipped and
            // liveState keeps its current value.
            @Suppress("UNCHECKED_CAST")
            (viewModel.savedStateHandle.get("PREV_STATE") as List<PictureSection>?)?.let { previousState ->
                viewModel.liveState.value = ElbeVoViewState.Loaded(previousState)
            }
        }
    }

    override fun onStop() {
        viewModel.liveState.value?.let { state ->
            if (state is ElbeVoViewState.Loaded) {
                viewModel.savedStateHandle.put(state.data, "PREV_STATE")
            }
        }
        super.onStop()
    }

    override fun renderViewState(viewState: UiMarker) {
        // Any state that is not a ElbeVoViewState throws ClassCastException here.
        when (val state = viewState as ElbeVoViewState) {
            // Idle and Loading change nothing on screen. Only Loaded replaces the adapter contents
            // with its sections.
            ElbeVoViewState.Idle -> {}
            is ElbeVoViewState.Loaded -> adapter.submitPhotos(state.data)
            ElbeVoViewState.Loading -> {}
        }
    }

    override fun onAddPhotosClick(data: PictureSection) {
        // The two argument sets differ only in the translation key. Images sections ask for more
        // photos, and every other section type asks for more documents.
        FlowActivity.launch(
            this,
            if (data is PictureSection.Images) {
                FlowActivityArguments(
                    componentList = listOf(
                        FlowModel.PathFlowModel(
                            translationKey = "eva_app_pi_images_more_photo_question"
                        )
                    ),
                    clickedField = "eva_app_pi_images_more_photo_question",
                    null
                )
            } else {
                FlowActivityArguments(
                    componentList = listOf(
                        FlowModel.PathFlowModel(
                            translationKey = "eva_app_pi_images_more_documents_question"
                        )
                    ),
                    clickedField = "eva_app_pi_images_more_documents_question",
                    null
                )
            }
        )
    }

    /**
     * Opens the preview with every image of the clicked section, starting at the tapped gallery
     * position. The removal itself arrives later as a result in onActivityResult.
     */
    override fun onPhotoRemoved(
        data: PictureSection,
        galleryItemPosition: Int
    ) {
        PreviewActivity.launch(
            this,
            PreviewArguments(
                items = data.images.map { image ->
                    PreviewItem(
                        imageUri = Uri.parse(image.absoluteUrl),
                        translationKey = data.images.firstOrNull()?.translationKey.orEmpty(),
                        position = 1,
                        isReviewMode = true,
                        id = image.id.orEmpty()
                    )
                },
                position = galleryItemPosition,
                inspectionId = params.inspectionId,
                isReadOnly = false,
                galleryItemPosition = galleryItemPosition
            )
        )
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request codes that match none of the branches are ignored, and the view state is left
        // unchanged.
        when (requestCode) {
            // result of the flow that adds more photos or documents
            5325 -> {
                // The list shows Loading while the added photos or documents are uploaded. The
                // listener callbacks are expected to publish the new state.
                // With no result intent, nothing is uploaded.
                data?.let { intent ->
                    viewModel.liveState.value = ElbeVoViewState.Loading
                    callbackHandler.uploadImages(
                        resultData = intent,
                        addPhotosCallback = AddImagesListener(this),
                        addDocumentsCallback = AddImagesHandler(this)
                    )
                }
            }
            // result of the preview screen (remove or retake)
            912 -> {
                // Loading is set before the preview result is examined, whatever the result code
                // is. The three handlers receive this fragment so they can publish the state after
                // a removal or a retake.
                viewModel.liveState.value = ElbeVoViewState.Loading
                previewHandler.processPreviewResults(
                    resultCode,
                    data,
                    RemoveGeneralImageHandler(this),
                    RemoveRegistrationImageHandler(this),
                    RetakeImageStateRenderer(this)
                )
            }
            // result of taking a single replacement picture
            673 -> {
                // Only result code 101 with an intent is handled. Any other result leaves the
                // state as it was.
                if ((resultCode == 101 || resultCode == CameraActivity.RESULT_IMAGES) && data != null) {
                    (data.getParcelableExtra<Uri>("path") ?: data.takenPicture())?.let { picture ->
                        // the file name holds the image id before the "HASH" marker
                        val name = (data.getStringExtra("parent_tk") ?: picture.lastPathSegment)?.split("HASH")?.firstOrNull()
                        // With no resolvable name nothing is uploaded and the state stays as it
                        // was. For example, "abcHASHxyz" yields "abc", and a name without the
                        // marker is used whole.
                        name?.let {
                            viewModel.liveState.value = ElbeVoViewState.Loading
                            // An "area" extra equal to the GENERAL raw value selects the general
                            // branch. Any other value, or a missing extra, selects the documents
                            // branch.
                            val isFromGeneralTab = data.extras?.getString("area", "") == VehicleImagePart.GENERAL.rawValue
                            // Defaults to -1 when the intent carries no gallery position, and is
                            // passed to the upload unchanged.
                            val galleryItemPosition = data.getIntExtra("gallery_item_position", -1)
                            if (isFromGeneralTab) {
                                // General photos are uploaded under the GENERAL area and part, and
                                // ReplaceImagesListener receives the outcome.
                                callbackHandler.uploadSingleImage(
                                    VehicleImageArea.GENERAL.rawValue,
                                    VehicleImagePart.GENERAL.rawValue,
                                    picture.path.orEmpty(),
                                    name,
                                    galleryItemPosition,
                                    ReplaceImagesListener(this)
                                )
                            } else {
                                // Everything else is uploaded as a registration document under the
                                // DOCUMENTS area, and ReplaceImagesHandler receives the outcome.
                                callbackHandler.uploadSingleImage(
                                    VehicleImageArea.DOCUMENTS.rawValue,
                                    VehicleImagePart.REGISTRATION.rawValue,
                                    picture.path.orEmpty(),
                                    name,
                                    galleryItemPosition,
                                    ReplaceImagesHandler(this)
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Saves the adapter's current contents: documents as registration pictures and pictures as
     * general pictures. buildState() is called once for each list.
     */
    fun submitPhotos(toBeConfirmed: Boolean) {
        viewModel.saveUseCase.execute(
            ElbeVoSaveParams(
                userId = params.userId,
                inspectionId = params.inspectionId,
                registrationPictures = adapter.buildState().documents,
                generalPictures = adapter.buildState().pictures,
                toBeConfirmed = toBeConfirmed
            )
        )
    }

    companion object {
        /**
         * Exposed as a static field so Java callers can reach the Koin module.
         */
        @JvmField
        val MODULE = module {
            // ElbeVoModule is loaded as part of building this module, so its definitions are
            // available alongside these.
            loadKoinModules(ElbeVoModule.MODULE)
            // Registered under a qualifier named after DataStateMapper, so it is only injected
            // where that qualifier is requested.
            factory<StateMapper<*, *>>(named<DataStateMapper>()) { DataStateMapper() }
            // Each of these is a factory, so every injection creates a new instance and no
            // instance is shared between screens.
            factory { ElbeVoAdapter() }
            factory { VehicleImageMerger() }
            factory { ElbeVoPlaceholder() }
            factory { VehicleImageInputs() }
            // The lambda parameter carries the parameters given when the view model is requested,
            // and they are passed on with the scope to the factory.
            viewModel { ElbeVoViewModelFactory(this, it) }
        }
    }
}
