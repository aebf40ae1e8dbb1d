/*
 * Builds the Compose screen for attaching purchase documents. UploadDocumentsScreen collects the
 * view model's state and shows a centered progress bar while loading. Otherwise it wraps
 * UploadDocumentsContent in a modal bottom sheet of camera, gallery and file options.
 * UploadDocumentsContent lists the state's invoices and supporting documents under two
 * UploadSection headers, with a submit button below the scrolling list. User actions go back to
 * the view model through action objects built around it. The sheet's visibility follows the
 * state's upload-option flags, and changes in the sheet's own state are fed back to the view
 * model. Confirm and error dialogs are drawn on top when the state asks for them.
 */
package app.documents.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.Button
import app.designsystem.LoadingProgressBar
import app.designsystem.Text
import app.docs.Invoice
import app.docs.SupportingDocument
import app.documents.presentation.ConfirmDialogConfirmed
import app.documents.presentation.ConfirmDialogDismissed
import app.documents.presentation.ErrorDismissed
import app.invoice2.viewState
import app.invoice2.showInvoiceUploadOptions
import app.invoice2.showDocumentUploadOptions
import app.invoice2.showConfirmDialog
import app.invoice2.error
import app.invoice2.PurchaseDocumentsViewModel
import app.invoice2.PurchaseDocumentsViewState
import app.theme.AppThemeColors
import app.translation.TranslatedText
import com.brisavia.inspectionapp.R
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Draws a tappable header row holding the title, an optional italic subtitle beside it and an add
 * icon at the end. When buttonInnerContentDescription is given, a divider and a smaller hint text
 * follow under the row. Every string argument is a translation key wrapped in TranslatedText, not
 * display text.
 */
@Composable
fun UploadSection(
    title: String,
    subtitle: String? = null,
    buttonInnerContentDescription: String? = null,
    onClick: () -> Unit
) {
    FilledBox(onClick = onClick) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            Row(
                modifier = Modifier
                    .height(55.dp)
                    .padding(start = 14.dp, end = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the title block the width left over after the icon, so the icon
                // stays at the row's end however long the title is.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                ) {
                    Text(
                        TranslatedText(title),
                        fontSize = 16.sp,
                        modifier = Modifier
                            .wrapContentSize()
                    )
                    if (subtitle != null) {
                        Text(
                            TranslatedText(subtitle),
                            fontSize = 14.sp,
                            color = AppThemeColors.slate600,
                            fontStyle = FontStyle.Italic,
                            modifier = Modifier
                                .padding(start = 8.dp, top = 1.dp)
                                .wrapContentSize()
                        )
                    }
                }
                Image(
                    painterResource(R.drawable.ic_add_document),
                    contentDescription = ""
                )
            }
            if (buttonInnerContentDescription != null) {
                Divider()
                Text(
                    TranslatedText(buttonInnerContentDescription),
                    fontSize = 12.sp,
                    modifier = Modifier
                        .padding(14.dp)
                        .wrapContentSize()
                )
            }
        }
    }
}

/**
 * Lays out the screen body without deciding anything itself. All behaviour comes through the
 * callbacks, and the only state kept here is the scroll position.
 */
@Composable
fun UploadDocumentsContent(
    viewState: PurchaseDocumentsViewState,
    onAddInvoice: () -> Unit,
    onAddDocument: () -> Unit,
    onRemoveInvoice: (Invoice) -> Unit,
    onRemoveDocument: (SupportingDocument) -> Unit,
    onPickInvoiceDate: (Invoice) -> Unit,
    onInvoiceNumberChange: (Invoice, String) -> String,
    onSubmit: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(6.dp)
    ) {
        // weight(1f) inside the outer Column gives the scrolling list all the height the submit
        // button does not use. This keeps the button visible at the bottom while the list scrolls.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f)
        ) {
            Text(
                TranslatedText("upload_purchase_documents_screen_fileformat_message"),
                fontSize = 16.sp,
                modifier = Modifier
                    .padding(horizontal = 14.dp)
                    .padding(top = 24.dp)
            )
            Spacer(Modifier.height(16.dp))

            UploadSection(
                title = "upload_purchase_documents_invoice_title",
                onClick = { onAddInvoice() }
            )
            Column {
                // Each invoice gets its own InvoiceForm, and its remove and date callbacks capture
                // that invoice. onInvoiceNumberChange is passed through unchanged because it
                // already takes the invoice as an argument.
                viewState.invoices.forEach {
                    InvoiceForm(
                        invoice = it,
                        onClick = { onRemoveInvoice(it) },
                        onPickDate = { onPickInvoiceDate(it) },
                        onInvoiceNumberChange = onInvoiceNumberChange
                    )
                }
            }
            Spacer(Modifier.height(8.dp))

            UploadSection(
                title = "upload_purchase_documents_supporting_documents_title",
                subtitle = "upload_purchase_documents_supporting_documents_optional",
                buttonInnerContentDescription = "upload_purchase_documents_supporting_documents_hint",
                onClick = { onAddDocument() }
            )
            Column {
                // Each supporting document gets a removable row whose callback captures that
                // document, so removing it reports exactly that instance.
                viewState.supportingDocuments.forEach {
                    showRemovableDocument(
                        document = it,
                        onRemove = { onRemoveDocument(it) }
                    )
                }
            }
            Spacer(Modifier.height(42.dp))
        }

        // Disabled whenever viewState.submitButtonEnabled is false, so taps never reach onSubmit
        // then.
        Button(
            label = TranslatedText("upload_purchase_documents_screen_submit_button_title"),
            onClick = { onSubmit() },
            modifier = Modifier.fillMaxWidth(),
            enabled = viewState.submitButtonEnabled
        )
    }
}

/**
 * Binds PurchaseDocumentsViewModel to the UI. While state.isLoading is true, only the progress bar
 * is drawn. So the sheet state, coroutine scope and effect below exist only after loading ends. If
 * loading starts again, they are dropped and then recreated, with the sheet starting Hidden.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun UploadDocumentsScreen(viewModel: PurchaseDocumentsViewModel) {
    val state by viewModel.viewState.collectAsState()

    if (state.isLoading) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            LoadingProgressBar()
        }
    } else {
        val viewState by viewModel.viewState.collectAsState()

        val uploadResultBottomSheetState =
            rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)

        // Scope tied to this composition. The sheet's show and hide are suspend calls, so they are
        // launched here rather than run during composition.
        val coroutineScope = rememberCoroutineScope()

        // The upload options sheet stays open while an invoice or document is being added.
        if (!viewState.showInvoiceUploadOptions && !viewState.showDocumentUploadOptions) {
            // Checking isVisible first means no coroutine is launched while the sheet is already
            // hidden.
            if (uploadResultBottomSheetState.isVisible) {
                coroutineScope.launch {
                    uploadResultBottomSheetState.hide()
                }
            }
        } else {
            // Either flag alone opens the sheet. For example, showInvoiceUploadOptions true with
            // showDocumentUploadOptions false still shows it.
            coroutineScope.launch {
                uploadResultBottomSheetState.show()
            }
        }

        // Keyed on Unit, so the collector starts once when this branch enters composition and is
        // cancelled when it leaves. snapshotFlow re-runs StateValueGetter whenever snapshot state
        // it reads changes and emits only values that differ from the previous one. Each of those
        // values goes to HiddenStateCollector, and collect() keeps the flow running.
        LaunchedEffect(Unit) {
            snapshotFlow(StateValueGetter(uploadResultBottomSheetState))
                .onEach(HiddenStateCollector(viewModel))
                .collect()
        }

        // The sheet offers camera, gallery and file options, all wired to the same view model. The
        // screen content is the layout's body, so it stays underneath while the sheet is open.
        ModalBottomSheetLayout(
            sheetContent = {
                showUploadOptions(
                    CameraOptionAction(viewModel),
                    GalleryOptionAction(viewModel),
                    FileOptionAction(viewModel)
                )
            },
            modifier = Modifier.fillMaxSize(),
            sheetState = uploadResultBottomSheetState
        ) {
            // Arguments are positional and must follow UploadDocumentsContent's parameter order:
            // add invoice, add document, remove invoice, remove document, pick date, number
            // change, submit.
            UploadDocumentsContent(
                viewState,
                AddInvoiceAction(viewModel),
                AddDocumentAction(viewModel),
                RemoveInvoiceAction(viewModel),
                RemoveDocumentAction(viewModel),
                PickInvoiceDateAction(viewModel),
                InvoiceNumberChangeAction(viewModel),
                SubmitAction(viewModel)
            )
        }

        // The callbacks only send events. The dialog stays on screen until the state's
        // showConfirmDialog flag turns false.
        if (viewState.showConfirmDialog) {
            UploadConfirmDialog(
                { viewModel.onEvent(ConfirmDialogConfirmed) },
                { viewModel.onEvent(ConfirmDialogDismissed) }
            )
        }

        // Copied to a local val so the null check smart-casts. error is an imported extension
        // property, which Kotlin cannot smart-cast directly.
        val error = viewState.error
        if (error != null) {
            ErrorDialog(
                error,
                onDismiss = { viewModel.onEvent(ErrorDismissed) }
            )
        }
    }
}
