/*
 * Shows one inspection photo with cancel, retake, accept and delete buttons, and turns each tap
 * into an EditAction for PreviewViewModel, logging taps that have an area key. The parcelled
 * preview arguments supply the inspection id for analytics, the image path and the area key.
 * onViewCreated wires the hints and buttons, then dispatches ImageSelected; the Loaded state that
 * follows loads the image and may set the title.
 */
package app.photoedit

import android.os.Bundle
import android.view.View
import app.base.BaseMvpFragment
import app.base.UiMarker
import app.damage2.PreviewArguments
import app.inspection4.InspectionInfo
import app.util3.ImageLoader
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featurepreview.databinding.FragmentImagePreviewBinding
import dialog.DialogBuilder
import dialog.viewBinding
import injection.inspectionParameters
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import ui.preview.hints.ButtonStateBinder

class ImagePreviewFragment : BaseMvpFragment<PreviewViewModel, UiMarker>(R.layout.fragment_image_preview) {

    private val binding by viewBinding(FragmentImagePreviewBinding::bind)

    val viewModel by viewModel<PreviewViewModel>()

    override fun getModel(): PreviewViewModel = viewModel

    /**
     * Null when there are no arguments; then tracking and the title are skipped and ImageSelected
     * carries null.
     */
    val previewParams: PreviewArguments? by lazy {
        arguments?.getParcelable(PARAM_ARGS)
    }

    /**
     * -1 when no arguments exist; it serves as the injection parameter for analytics.
     */
    private val previewIndex: Int by lazy {
        previewParams?.inspectionId ?: -1
    }

    /**
     * Resolved lazily through the module's factory, so each fragment gets its own InspectionInfo.
     */
    private val analytics: InspectionInfo by inject { inspectionParameters(previewIndex) }
    private val hintPresenter: ButtonStateBinder by inject()

    override fun onModelReady() {
        // no-ops
    }

    override fun renderViewState(viewState: UiMarker) {
        // Any other UiMarker makes this cast throw; Initial and Idle draw nothing.
        when (val state = viewState as PreviewViewState) {
            PreviewViewState.Initial -> {}
            is PreviewViewState.Loaded -> {
                // now load image to view
                binding?.let { binding ->
                    val uri = state.uri
                    // A Loaded state with a null uri leaves the image container unchanged.
                    if (uri != null) {
                        ImageLoader.loadImage(binding.imageContainer, uri.toString())
                    }
                }
                // The title is set only for a one-item list: with two items, takeIf yields null
                // and no ChangeTitle is sent.
                val areaName = previewParams
                    ?.currentItem
                    ?.carPartTranslationKey?.takeIf {
                        previewParams?.items?.size == 1
                    }
                if (areaName != null) {
                    // The reducer passes the key to openTranslation and answers with Idle, which
                    // replaces the Loaded state.
                    viewModel.dispatch(EditAction.ChangeTitle(areaName))
                }
            }
            PreviewViewState.Idle -> {}
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the screen logs another view.
        previewParams
            ?.currentItem
            ?.carPartTranslationKey
            ?.let { areaName ->
                analytics.tracker.track(
                    "ImagePreviewScreenView",
                    params = hashMapOf(
                        "area" to areaName,
                        "inspection_id" to analytics.inspectionId,
                    )
                )
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hintPresenter.showHints(
            view.findViewById(R.id.hintViewAction),
            view.findViewById(R.id.hintViewRetake),
            true,
            previewParams
        )
        // Skipped when no binding exists; retake and accept are looked up by id and may be null.
        // Cancel sends Undo, retake sends Retake with the item position, and accept sends Redo.
        // Delete only logs the tap and, if a context is attached, shows a confirmation dialog
        // whose answer goes to DeleteConfirmListener.
        binding?.let { binding ->
            hintPresenter.configureImageButtons(
                cancel = binding.btnCancel,
                retake = this.view?.findViewById(R.id.buttonRetake),
                accept = this.view?.findViewById(R.id.buttonAction),
                previewArgs = previewParams,
                onCancel = {
                    viewModel.dispatch(EditAction.Undo)
                },
                onRetake = {
                    previewParams
                        ?.currentItem
                        ?.carPartTranslationKey
                        ?.let { areaName ->
                            analytics.tracker.track(
                                "ImagePreview_RetakeClick",
                                params = hashMapOf(
                                    "area" to areaName,
                                    "inspection_id" to analytics.inspectionId,
                                )
                            )
                        }
                    viewModel.dispatch(EditAction.Retake(position = previewParams?.position))
                }, onAccept = {
                    previewParams
                        ?.currentItem
                        ?.carPartTranslationKey
                        ?.let { areaName ->
                            analytics.tracker.track(
                                "ImagePreview_ConfirmClick",
                                params = hashMapOf(
                                    "area" to areaName,
                                    "inspection_id" to analytics.inspectionId,
                                )
                            )
                        }
                    viewModel.dispatch(EditAction.Redo)
                }, onDelete = {
                    previewParams
                        ?.currentItem
                        ?.carPartTranslationKey
                        ?.let { areaName ->
                            analytics.tracker.track(
                                "ImagePreview_DeleteClick",
                                params = hashMapOf(
                                    "area" to areaName,
                                    "inspection_id" to analytics.inspectionId,
                                )
                            )
                        }
                    context?.let { ctx ->
                        DialogBuilder(
                            ctx,
                            "confirmPhoto_deleteAlert_title",
                            "confirmPhoto_deleteAlert_body",
                            "confirmPhoto_deleteAlert_yes",
                            "confirmPhoto_deleteAlert_no",
                            DeleteConfirmListener(this)
                        ).createWithDefaults().show()
                    }
                }
            )
        }

        // Sent last; an item without a file path yields Loaded with a null uri and no image.
        val uri = previewParams
            ?.currentItem
            ?.filePath
        viewModel.dispatch(EditAction.ImageSelected(uri))
    }

    companion object {

        /**
         * Key under which the preview arguments are read from the bundle.
         */
        private const val PARAM_ARGS = "previewParams"

        val imagePreviewModule = module {
            viewModel { PreviewViewModel(get(), get(named("PreviewUseCase"))) }
            // One reducer is shared by every PreviewViewModel, so its listener is the view model
            // that last ran onModelReady.
            single { PreviewReducer() }
            // Builds a new InspectionInfo per request from the parameters passed at injection.
            factory { params -> InspectionInfo(get(), params.get()) }
        }
    }
}
