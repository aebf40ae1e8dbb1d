/*
 * Shows a grid of additional vehicle photos for an inspection, loads them through the view model
 * and saves them back. render drives the screen from view-model states: Initial starts a load by
 * inspection and user id, and Success fills the adapter or shows the empty layout. Button and
 * adapter callbacks are action objects built with this fragment. Results from the add,
 * retake/remove and replace flows are routed by request code to the injected holders, after the
 * state is first set to Empty, which render treats as a no-op. The companion Koin module registers
 * the view model and its collaborators.
 */
package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.evnetia

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.base.sectionvm.BaseAnalyticsFragment
import uikit.viewBinding
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commondomain.api.VehicleImagePart
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.brisavia.purchaseapp.featureevaluationcarpictures.databinding.FragmentEvneTiaBinding
import com.brisavia.purchaseapp.featureflowmanager.ui.activity.FlowActivity
import elbevo.GridSpacingDecoration
import listeners.setClickListener
import solrira.nonsaveddata.NonSavedDataScreen.IdleScreen
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.androidx.viewmodel.dsl.viewModel
import app.evnetia.openImageFlow
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import evnetia.AdditionalPhotoItem
import app.evnetia.AdditionalPhotoMapper
import evnetia.EvneTiaAdapter
import app.evnetia.AddPhotoClick
import evnetia.DataManager
import app.evnetia.ConfirmSelectionClick
import app.evnetia.InspectionTracker
import app.evnetia.PhotoMapperHolder
import app.evnetia.PhotoSelectionListener
import app.evnetia.PhotoStateHolder
import app.evnetia.RemoveItemAction
import app.evnetia.ReplaceItemAction
import app.evnetia.SkipPhotosClick
import app.evnetia.StartRetakeImageFunction
import app.evnetia.UpdateImagesFunction
import usecases.UseCaseModules

internal class EvneTiaFragment :
    BaseAnalyticsFragment<EvneTiaState, EvneTiaViewModel>(R.layout.fragment_additional_photos) {

    var selectedImageId: String? = null

    /** The hash of the image last opened in the preview, which a replacement without an index looks up. */
    var pendingParentTk: String? = null

    override val analyticsSection = AnalyticsDurationSection.ADDITIONAL_IMAGES

    override val viewModel: EvneTiaViewModel by viewModel()

    val photoAdapter: EvneTiaAdapter by inject()

    val imageManager: PhotoStateHolder by inject()

    val photoEditor: PhotoMapperHolder by inject()

    /**
     * The inject is lazy, so evaluationParams, and with it the session, is first read when the
     * tracker is first used in onViewCreated; the inspection id reaches the tracker as a string
     * parameter.
     */
    val analyticsTracker: InspectionTracker by inject {
        parametersOf(evaluationParams.inspectionId.toString())
    }

    /**
     * The session is read once on first use and then cached for this fragment instance.
     */
    val evaluationParams by lazy {
        getSession().evaluationParams()
    }

    private val bindingDelegate = viewBinding(FragmentEvneTiaBinding::bind)
    /**
     * Nullable, so every use below goes through safe calls and does nothing while no binding is
     * present.
     */
    private val binding: FragmentEvneTiaBinding? get() = bindingDelegate.binding

    override fun render(state: EvneTiaState) {
        when (state) {
            EvneTiaState.Initial -> viewModel.getItems(
                evaluationParams.inspectionId,
                evaluationParams.userId
            )
            EvneTiaState.Empty -> { /** no-op **/ }
            is EvneTiaState.Success -> {
                // A non-empty list replaces the adapter items wholesale, for example 3 assets
                // become 3 ImageItem wrappers, and then switches to the filled layout; an empty
                // list only shows the empty layout and leaves the buttons as they are.
                if (state.items.isNotEmpty()) {
                    photoAdapter.items = state.items.map { imageAsset ->
                        AdditionalPhotoItem.ImageItem(imageAsset)
                    }.toMutableList()
                    updateEmptyState()
                } else {
                    binding?.emptyLayout?.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.recyclerView?.run {
            adapter = photoAdapter
            addItemDecoration(GridSpacingDecoration(context.resources.getDimensionPixelSize(R.dimen.grid_offset_value)))
            layoutManager = GridLayoutManager(context, resources.getInteger(R.integer.pictures_span_count))
        }

        binding?.buttonConfirm?.setClickListener(ConfirmSelectionClick(this))

        binding?.btnSkip?.setClickListener(SkipPhotosClick(this))

        binding?.buttonAddPhotos?.setClickListener(AddPhotoClick(this))

        photoAdapter.listener = PhotoSelectionListener(this)

        viewModel.setNonSavedData(IdleScreen)
        analyticsTracker.invoke()

        // On recreation, the filled layout is restored only when the adapter already holds items,
        // without waiting for a Success state.
        if ((savedInstanceState != null) && photoAdapter.itemCount > 0) {
            updateEmptyState()
        }
    }

    override fun onStop() {
        // Saving runs before super.onStop with false, so leaving the screen stores the current
        // images without navigating.
        persistPhotos(false)
        super.onStop()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Add Photo flow result
            5325 -> {
                // Setting Empty first keeps render from reloading or refilling the grid while the
                // flow result is applied.
                viewModel.viewState.value = EvneTiaState.Empty

                // A result without a data intent is ignored and the layout is left unchanged.
                data?.let { intent ->
                    imageManager.onImageFlowResult(intent, UpdateImagesFunction(this))
                    updateEmptyState()
                }
            }

            // Retake or remove photo result
            912 -> {
                viewModel.viewState.value = EvneTiaState.Empty

                // The holder receives the raw result code and data and chooses whether the retake
                // or the remove callback runs.
                photoEditor.onPhotoResult(
                    resultCode,
                    data,
                    retakeCallback = StartRetakeImageFunction(this),
                    removePhotoCallback = RemoveItemAction(this)
                )
            }

            // Replace Photo result
            673 -> {
                viewModel.viewState.value = EvneTiaState.Empty

                // The replace callback is handed to the state holder together with the raw result.
                imageManager.onResult(resultCode, data, ReplaceItemAction(this))
            }
        }
    }

    /**
     * goToVelraVio is passed through to the view model; onStop passes false so backgrounding
     * saves without navigation.
     */
    fun persistPhotos(goToVelraVio: Boolean) {
        // Saves whatever the adapter holds at call time, so edits made through the flow results
        // are included.
        viewModel.save(
            evaluationParams.inspectionId,
            evaluationParams.userId,
            photoAdapter.getImages(),
            goToVelraVio
        )
    }

    /**
     * Only moves toward the filled layout; showing the empty layout again happens solely in
     * render's empty-list branch.
     */
    fun updateEmptyState() {
        binding?.emptyLayout?.visibility = View.GONE
        binding?.btnSkip?.visibility = View.GONE
        binding?.buttonConfirm?.visibility = View.VISIBLE
    }

    companion object {
        fun openEvneTiaFlow(fragment: EvneTiaFragment) {
            // The flow model is built by the shared image manager from the session params and
            // analytics section, always with the GENERAL image type.
            FlowActivity.openImageFlow(
                fragment,
                fragment.imageManager.toPathFlowModel(
                    fragment.evaluationParams,
                    fragment.analyticsSection,
                    imageType = VehicleImagePart.GENERAL
                )
            )
        }

        /**
         * The mapper and both holders are singletons shared across fragment instances, while the
         * adapter, tracker and data manager are created anew on each request; the use case modules
         * are loaded while this module's definitions run.
         */
        val module: Module = module {
            loadKoinModules(UseCaseModules.modules)
            viewModel(definition = EvneTiaViewModelDefinition)
            factoryOf(::InspectionTracker)

            singleOf(::AdditionalPhotoMapper)
            factoryOf(::EvneTiaAdapter)
            singleOf(::PhotoStateHolder)
            singleOf(::PhotoMapperHolder)
            factoryOf(::DataManager)
        }
    }
}
