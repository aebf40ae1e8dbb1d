/*
 * Hosts a Compose screen for SolveNoViewModel and turns the view model's navigation markers into
 * image picks, camera retakes, file choosing and upward navigation. It shows a toast for the first
 * error flag set in each state emission. Picker and chooser results go back to the view model as
 * SolveNoAction values, and most branches also dispatch a follow-up action after starting their
 * work. The companion's Koin module builds the view model from the session passed in at creation
 * plus use cases looked up by name.
 */
package com.brisavia.purchaseapp.featureevaluationdocumentupload.ui.solveno

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.lifecycle.Lifecycle
import app.base.BaseFragment
import com.brisavia.inspectionapp.R
import app.ui.compose.collectInViewLifecycle
import app.ui.compose.createComposeView
import org.koin.dsl.module
import org.koin.core.qualifier.named
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import app.util3.EvaluationParams
import solveno.DismissHandled
import solveno.ErrorShown
import solveno.ImagesRequested
import solveno.SolveNoAction
import app.solveno.SolveNoScaffold
import app.solveno.SolveNoViewModel
import solveno.NavigateBack
import app.solveno.OnAddImageClick
import app.solveno.OnScreenDismissed
import app.solveno.OpenCameraToRetakeImage
import solveno.PickImageRequest
import solveno.SelectFilesRequest
import androidx.navigation.fragment.findNavController
import org.koin.core.parameter.parametersOf
import picker.FileChooser
import picker.ImagePicker
import picker.LoadingDialog
import tracking2.TrackerHolder

class SolveNoFragment : BaseFragment() {
    /**
     * Created lazily by Koin on first access; getSession() becomes the parameter that
     * solveNoModule's viewModel definition destructures as parentSession.
     */
    internal val viewModel by viewModel<SolveNoViewModel> { parametersOf(getSession()) }

    /**
     * These helpers are built in property initializers, so they exist before onCreate and are tied
     * to this fragment instance.
     */
    private val imagePicker = ImagePicker(this)
    private val loadingDialog = LoadingDialog(this)
    private val fileChooser = FileChooser(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Leaving this screen through navigation is reported to the view model
        findNavController().addOnDestinationChangedListener { _, destination, _ ->
            // The controller outlives this page, so a page already destroyed reports nothing.
            if (lifecycle.currentState == Lifecycle.State.DESTROYED) return@addOnDestinationChangedListener
            // Moving to invoice_draft_fragment dispatches nothing; every other destination
            // dispatches OnAddImageClick.
            if (destination.id != R.id.invoice_draft_fragment) viewModel.dispatchAction(OnAddImageClick)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = createComposeView(getTranslations()) {
        SolveNoScaffold(this@SolveNoFragment)()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null markers are skipped, so each emission triggers at most one branch.
        collectInViewLifecycle(viewModel.navigationFlow) { marker ->
            if (marker != null) {
                when (marker) {
                    OnScreenDismissed -> {
                        // Upward navigation runs inside the dialog's callback, while
                        // DismissHandled is dispatched as soon as show has been called.
                        loadingDialog.show(false, true) {
                            findNavController().safeNavigateUp()
                        }
                        viewModel.dispatchAction(DismissHandled)
                    }

                    is OpenCameraToRetakeImage -> {
                        loadingDialog.show(true, true) {
                            // The new uri is paired with marker.imageId, so the view model learns
                            // which existing image the retake belongs to.
                            imagePicker.pick(marker.imagePickerSource) { uri ->
                                viewModel.dispatchAction(SolveNoAction.ImageAddition(marker.imageId, uri!!))
                            }
                        }
                        viewModel.dispatchAction(DismissHandled)
                    }

                    is PickImageRequest -> imagePicker.pick(marker.source) { uri ->
                        uri?.let { viewModel.dispatchAction(SolveNoAction.ImageAdded(it)) }
                    }

                    is SelectFilesRequest -> {
                        // The chooser gets the inspection id and paths from the marker, and a null
                        // result adds nothing. ImagesRequested is dispatched right after the
                        // chooser starts.
                        fileChooser.chooseFile(
                            inspectionId = marker.inspectionId,
                            paths = marker.paths,
                        ) { vehicleImages ->
                            vehicleImages?.let { viewModel.dispatchAction(SolveNoAction.SelectedImagesAdded(it)) }
                        }
                        viewModel.dispatchAction(ImagesRequested)
                    }

                    // Unlike OnScreenDismissed, this path navigates up directly, with no dialog
                    // and no follow-up action.
                    NavigateBack -> findNavController().safeNavigateUp()
                }
            }
        }

        collectInViewLifecycle(viewModel.stateFlow) { state ->
            when {
                // The checks run in order and only the first true flag is handled. If both
                // showImageLimitError and showPdfCreationError are true, only the limit toast
                // appears before ErrorShown is dispatched.
                state.showImageLimitError -> {
                    Toast.makeText(requireContext(), getTranslations().getLabel("after_sales_photos_filesExceedsLimit_message"), Toast.LENGTH_SHORT).show()
                    viewModel.dispatchAction(ErrorShown)
                }
                state.showPdfCreationError -> {
                    Toast.makeText(requireContext(), getTranslations().getLabel("after_sales_photos_failedToCreatePdf_message"), Toast.LENGTH_SHORT).show()
                    viewModel.dispatchAction(ErrorShown)
                }
                state.showMaxSizeError -> {
                    Toast.makeText(requireContext(), getTranslations().getLabel("after_sales_photos_sizeExceedsLimit_message"), Toast.LENGTH_SHORT).show()
                    viewModel.dispatchAction(ErrorShown)
                }
            }
        }
        // Bound to viewLifecycleOwner, so the callback is dropped when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.dispatchAction(OnAddImageClick)

            // The callback removes itself before re-dispatching the back press, so the press
            // reaches the next handler instead of re-entering this callback.
            remove()
            requireActivity().onBackPressed()
        }
    }

    companion object {
        val solveNoModule = module {
            // One TrackerHolder is shared across the Koin scope that loads this module.
            single { TrackerHolder(get()) }
            // The EvaluationParams comes from parametersOf in the fragment. The eight named
            // dependencies are resolved by qualifier, and the last argument is resolved by type
            // alone.
            viewModel { (parentSession: EvaluationParams) ->
                SolveNoViewModel(
                    parentSession,
                    get(named("GET_INVOICE_DRAFT_USE_CASE")),
                    get(named("REMOVE_DOCUMENT_USE_CASE")),
                    get(named("ADD_INVOICE_IMAGES_USE_CASE")),
                    get(named("REMOVE_INVOICE_IMAGE_USE_CASE")),
                    get(named("REPLACE_INVOICE_IMAGES_USE_CASE")),
                    get(named("CREATE_PDF_USE_CASE")),
                    get(named("VALIDATE_SIZE_USE_CASE")),
                    get(named("GET_CAR_INFO_USER_CASE")),
                    get(),
                )
            }
        }
    }
}
