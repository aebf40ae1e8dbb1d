/*
 * Hosts the electric-car evaluation screen in a Compose view and connects it to
 * ElectricCarViewModel. The components object builds the screen's handlers, each bound to this
 * fragment. Every state the view model emits is copied into its SavedStateHandle and controls the
 * validation snackbar. Results from the camera, gallery and flow-manager screens arrive in
 * onActivityResult, are read from the intent extras and become ElectricCarAction values. The view
 * model and ElectricCarEvaluationState both come from Koin, using the MODULE bindings and
 * inspection parameters built from inspectionArgs.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.electriccar

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.composableLambdaInstance
import app.base.BaseAnalyticsFragment2
import app.camera.images.CameraArguments
import app.electriccar.ui.ElectricCarComponents
import app.electriccar.ui.ElectricCarConstants
import app.electriccar.ui.ElectricCarScreenLambda
import app.electriccar.ui.ElectricCarViewState
import app.flowmodel.FlowModel
import app.ui.compose.collectInViewLifecycle
import app.ui.compose.createComposeView
import app.ui.compose.showMessage
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.brisavia.purchaseapp.featurecamera.CameraActivity
import electriccar2.ElectricCarItem
import evaluation.electricCarModule
import java.util.UUID
import modules.install
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.stateViewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import params.inspectionParameters

internal class ElectricCarFragment : BaseAnalyticsFragment2() {
    /**
     * The getter always returns CD_EV; it feeds both analyticsSection and the analytics section
     * passed to the camera on a retake.
     */
    val durationSection: AnalyticsDurationSection
        get() = AnalyticsDurationSection.CD_EV

    override fun analyticsSection() = durationSection

    /**
     * stateViewModel exposes the SavedStateHandle that onViewCreated writes PREV_STATE into.
     */
    val viewModel: ElectricCarViewModel by stateViewModel(parameters = { inspectionParameters(inspectionArgs) })

    /**
     * Supplies the evaluationParams (user id and inspection id) used to relaunch the camera.
     * MODULE registers it as a factory, so this injection gets its own instance.
     */
    val flowManager: ElectricCarEvaluationState by inject { inspectionParameters(inspectionArgs) }
    private val keyHolder: ElectricCarKey by inject()

    // Handlers handed to the compose screen
    val components: ElectricCarComponents = object : ElectricCarComponents {
        // Each call builds a new handler that holds the fragment, rather than returning a cached
        // one.
        override fun onBackPressed() = BackPressHandler(this@ElectricCarFragment)

        override fun onItemChanged() = ItemChangeHandler(this@ElectricCarFragment)

        override fun onOpenCamera() = CameraOpener(this@ElectricCarFragment)

        override fun onSave() = SaveHandler(this@ElectricCarFragment)

        override fun onRefresh() = RefreshHandler(this@ElectricCarFragment)

        override fun onOpenGallery() = GalleryOpener(this@ElectricCarFragment)

        override fun onOpenFlowManager() = FlowManagerOpener(this@ElectricCarFragment)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The integer is the lambda's key and true is its tracked flag, matching the parameters
        // composableLambdaInstance expects.
        return createComposeView(
            this,
            translations,
            composableLambdaInstance(
                -1828839086,
                true,
                ElectricCarScreenLambda(this)
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each state is stored under PREV_STATE before the snackbar check, so the handle always
        // holds the latest emitted state.
        collectInViewLifecycle(viewModel.stateFlow) { state ->
            viewModel.savedStateHandle["PREV_STATE"] = state
            if (state.isErrorSnackBarDisplaying) {
                this@ElectricCarFragment.view?.showMessage(translations.getLabel("electricCar_validation_error"))
                // Dispatching ShowValidationError reports that the message was shown; while the
                // flag stays set, every later emission would show the message again.
                viewModel.dispatchAction(ElectricCarAction.ShowValidationError)
            }
        }
    }

    override fun onStop() {
        // On every stop, the view model receives Stop before the base class runs its own onStop.
        viewModel.dispatchAction(ElectricCarAction.Stop)
        super.onStop()
    }

    @Suppress("MagicNumber")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val section = durationSection
        // Request codes 673 and 912 are handled the same way. resultCode selects one of four
        // branches, and each branch needs non-null data and extras.
        if (requestCode == 673 || requestCode == 912) {
            // Adds one image at gallery_item_position (-1 if the extra is missing) with its
            // parent_tk. Nothing is dispatched when path is absent.
            if (resultCode == 101 && data != null) {
                val bundle = data.extras
                if (bundle != null) {
                    val area = bundle.getString("area", "")
                    val parentTK = bundle.getString("parent_tk", "")
                    val path = bundle.getParcelable<Uri?>("path")
                    val position = bundle.getInt("gallery_item_position", -1)
                    if (path != null) {
                        viewModel.dispatchAction(
                            ElectricCarAction.AddImagesToGallery(
                                position,
                                listOf(ElectricCarItem.ImageItem(area, parentTK, path.toString()))
                            )
                        )
                    }
                }
            }
            // Turns every path in the "value" list into an image with an empty parent key, always
            // at position -1. For example, three paths give one AddImagesToGallery holding three
            // items.
            if (resultCode == 155 && data != null) {
                val bundle = data.extras
                if (bundle != null) {
                    val area = bundle.getString("area", "")
                    val pathList = bundle.getStringArrayList("value")
                    if (pathList != null) {
                        val imageList = mutableListOf<ElectricCarItem.ImageItem>()
                        pathList.forEach { path ->
                            imageList.add(ElectricCarItem.ImageItem(area, "", path))
                        }
                        viewModel.dispatchAction(ElectricCarAction.AddImagesToGallery(-1, imageList))
                    }
                }
            }
            // Relaunches the camera as a retake instead of dispatching an action to the view
            // model.
            if (resultCode == 102 && data != null) {
                val bundle = data.extras
                if (bundle != null) {
                    val area = bundle.getString("area", "")
                    val parentTK = bundle.getString("parent_tk", "")
                    val position = bundle.getInt("gallery_item_position", -1)
                    val params = flowManager.evaluationParams
                    // The camera's parentTk receives area. The photo hash joins parent_tk, "HASH"
                    // and the hashCode of a random UUID, so parent_tk "door" could give
                    // "doorHASH-12345".
                    CameraActivity.CameraLauncher.launchFromFragment(
                        fragment = this,
                        arguments = CameraArguments(
                            userId = params.userId,
                            carId = params.inspectionId,
                            parentTk = area,
                            photoHash = "${parentTK}HASH${UUID.randomUUID().hashCode()}",
                            retake = true,
                            fromDetailsGallery = position,
                            analyticsSection = section
                        )
                    )
                }
            }
            // Removes the image whose hash equals the area extra, at gallery_item_position (-1 if
            // the extra is missing).
            if (resultCode == 103 && data != null) {
                val bundle = data.extras
                if (bundle != null) {
                    val area = bundle.getString("area", "")
                    val position = bundle.getInt("gallery_item_position", -1)
                    viewModel.dispatchAction(
                        ElectricCarAction.RemoveImageFromGallery(
                            hash = area,
                            position = position
                        )
                    )
                }
            }
        }
        // Result of the flow manager screen
        if (requestCode == 5325 &&
            resultCode == 101 &&
            data != null
        ) {
            val bundle = data.extras
            if (bundle != null) {
                // The result is matched to the current items by translation key, and only
                // single-choice models change a selection.
                val flowMapResult = bundle.getSerializable("data") as ArrayList<FlowModel>
                // Reads the current state value directly instead of waiting for the next emission,
                // and casts it to ElectricCarViewState.
                val state = (viewModel.stateFlow.value as ElectricCarViewState)
                val updatedItems = state.items.toMutableList()
                // With no current items, the list stays empty and is still dispatched unchanged.
                if (updatedItems.isNotEmpty()) {
                    flowMapResult.forEach { flowModel ->
                        val index = updatedItems.indexOfFirst { clearFields ->
                            clearFields.translationKey == flowModel.translationKey
                        }
                        // Single models with a null value leave the item as it is. A match
                        // replaces the item with a copy whose selectedItem is the chosen value's
                        // translationKey.
                        if (flowModel is FlowModel.SingleFlowModel) {
                            val selected = flowModel.value
                            if (selected != null) {
                                updatedItems[index] = (updatedItems[index] as ElectricCarItem.ElectricCarFlowItem).copy(
                                    selectedItem = selected.translationKey
                                )
                            }
                        }
                    }
                }
                // The whole list is sent, so the view model receives every item, changed or not.
                viewModel.dispatchAction(ElectricCarAction.ApplyFlowManagerResult(updatedItems))
            }
        }
    }

    companion object {
        /**
         * Installs electricCarModule. ElectricCarKey, the evaluation state and the view model are
         * factories, so each injection builds a new one, while ElectricCarConstants is shared as a
         * single instance.
         */
        val MODULE: Module = module {
            install(electricCarModule)
            factory { ElectricCarKey() }
            single { ElectricCarConstants() }
            // params.get() takes the first injection parameter, which is the inspection parameters
            // the fragment passes.
            factory { params -> ElectricCarEvaluationState(params.get()) }
            // Besides the inspection parameter, the view model receives one more dependency that
            // Koin resolves from the container.
            factory { params -> ElectricCarViewModel(params.get(), get()) }
        }
    }
}
