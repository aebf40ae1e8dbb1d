/*
 * Hosts the Compose purchase documents screen and turns view-model effects into Android actions:
 * date picker, file and image pickers, list selector, navigation and finishing the activity. Two
 * flows are collected in the view lifecycle, one for one-shot navigation effects and one for
 * state, where an error flag shows a toast and then dispatches NextStepEvent. After both
 * collectors are set up the fragment dispatches CancelEvent, and on pause it dispatches
 * ClearEvent. The companion Koin module registers a TrackerHolder and the view model factory that
 * the viewModel delegate resolves.
 */
package com.brisavia.purchaseapp.featureevaluationdocumentupload.ui.documents

import android.app.Activity
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.base.BaseFragment
import com.brisavia.inspectionapp.R
import app.ui.compose.collectInViewLifecycle
import app.ui.compose.createComposeView
import app.invoice2.BackPressedEvent
import app.invoice2.CancelEvent
import app.invoice2.CancelListener
import app.invoice2.ClearEvent
import app.invoice2.DatePickerListener
import app.invoice2.DismissEvent
import app.invoice2.DocumentsSelectedCallback
import app.invoice2.ListChangedLambda
import app.invoice2.ListSelectedLambda
import app.invoice2.NextStepEvent
import app.invoice2.OpenCamera
import app.invoice2.OpenCameraEvent
import app.invoice2.PurchaseDocumentsScaffold
import app.invoice2.PurchaseDocumentsViewModel
import app.invoice2.SetInvoiceDateLambda
import app.invoice2.ShowDocumentOptionsEffect
import app.invoice2.ShowImagePicker
import app.invoice2.ShowInvoiceDatePicker
import app.invoice2.ShowPdfFilePicker
import app.invoice2.UriPickedLambda
import app.invoice2.UriSelectedLambda
import app.invoice2.HandleFileSelectedAction
import app.invoice2.OpenDocumentPreview
import app.invoice2.OpenImageCropper
import app.invoice2.hasInvoice
import org.koin.dsl.module
import androidx.navigation.fragment.NavHostFragment as NavControllerLookup
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.graphql.ParameterListFactory
import pickers.ImagePicker
import pickers.ListSelector
import pickers.UriPicker
import tracking2.TrackerHolder

class PurchaseDocumentsFragment : BaseFragment() {

    /**
     * Koin builds the view model with parameters made from viewModelArguments().
     */
    internal val viewModel by viewModel<PurchaseDocumentsViewModel> {
        ParameterListFactory.create(viewModelArguments())
    }

    private val imagePicker = ImagePicker(this)
    private val listSelector = ListSelector(this)
    /**
     * Lazy because requireContext() throws before the fragment is attached; the one dialog
     * instance is reused for every date request.
     */
    private val datePickerDialog by lazy { DatePickerDialog(requireContext()) }
    private val uriPicker = UriPicker(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView(translations) { PurchaseDocumentsScaffold() }

    override fun onPause() {
        // Dispatched before super.onPause so the view model clears while the fragment is still in
        // its resumed path.
        viewModel.dispatchAction(ClearEvent)
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectInViewLifecycle(viewModel.navigationFlow()) {
            // Null emissions carry no effect and are skipped.
            if (it == null) return@collectInViewLifecycle

            when (it) {
                is ShowInvoiceDatePicker -> {
                    // One callback backs both listeners, so picking a date and cancelling both
                    // report to the same lambda for this effect.
                    val callback = SetInvoiceDateLambda(this, it)
                    // Listeners are replaced on each show, so an earlier effect's callback never
                    // fires for a later pick.
                    datePickerDialog.setOnDateSetListener(DatePickerListener(callback))
                    datePickerDialog.setOnCancelListener(CancelListener(callback))
                    datePickerDialog.show()
                }

                is ShowPdfFilePicker -> {
                    // hasInvoice picks which lambda receives the chosen file URI.
                    if (it.hasInvoice) {
                        uriPicker.pick(UriSelectedLambda(this))
                    } else {
                        uriPicker.pick(UriPickedLambda(this))
                    }
                }

                is OpenCamera -> {
                    if (it.hasInvoice) {
                        // Positional arguments match the named call below: isReinsertDocuments
                        // false, isInvoiceDocument true.
                        listSelector.show(
                            false, true, ListSelectedLambda(this)
                        )
                    } else {
                        listSelector.show(
                            isReinsertDocuments = false,
                            isInvoiceDocument = false,
                            ListChangedLambda(this)
                        )
                    }
                    // Runs in both branches, after the selector is shown.
                    viewModel.dispatchAction(BackPressedEvent)
                }

                is ShowImagePicker -> {
                    imagePicker.pick(20, DocumentsSelectedCallback((this), it))
                }

                DismissEvent -> {
                    // Navigation happens first, then OpenCameraEvent is dispatched to the view
                    // model.
                    NavControllerLookup.findNavController(this).navigate(R.id.open_invoice_draft, null, null)
                    viewModel.dispatchAction(OpenCameraEvent)
                }

                // A picked file, PDF or image, is added as a document of its type once its size is checked.
                is OpenDocumentPreview -> viewModel.launchScope { with(HandleFileSelectedAction(viewModel, it.fileUri, it.type)) { invoke() } }

                is OpenImageCropper -> viewModel.launchScope { with(HandleFileSelectedAction(viewModel, it.fileUri, it.type)) { invoke() } }

                // Ends the hosting activity with RESULT_OK so the caller sees a successful result.
                ShowDocumentOptionsEffect -> {
                    requireActivity().setResult(Activity.RESULT_OK)
                    requireActivity().finish()
                }
            }
        }

        collectInViewLifecycle(viewModel.stateFlow()) {
            // The else-if chain shows at most one toast per state emission, with the invoice date
            // error checked first, then the add-document error, then the PDF size error.
            if (it.showInvalidInvoiceDateError) {
                showMessage("upload_purchase_documents_invoice_date_invalid_error")
                viewModel.dispatchAction(NextStepEvent)
            } else if (it.showAddDocumentError) {
                showMessage("common_error_message")
                viewModel.dispatchAction(NextStepEvent)
            } else if (it.showInvalidPdfFileError) {
                showMessage("after_sales_photos_sizeExceedsLimit_message")
                viewModel.dispatchAction(NextStepEvent)
            }
        }

        // Dispatched only after both flows are being collected, so effects and state produced in
        // response are observed.
        viewModel.dispatchAction(CancelEvent)
    }

    private fun showMessage(labelKey: String) {
        // The key is resolved through translations before display, so callers pass label keys, not
        // text.
        Toast.makeText(requireContext(), translations.getLabel(labelKey), Toast.LENGTH_SHORT).show()
    }


    companion object {
        val documentsModule = module {
            // Single means one TrackerHolder is shared by everything resolved from this module.
            single {
                TrackerHolder(
                    get()
                )
            }
            // The factory gets the Koin scope and the parameters built in the viewModel delegate
            // above.
            viewModel {
                DocumentUploadViewModelInitializer(
                    this, it
                )
            }
        }
    }
}
