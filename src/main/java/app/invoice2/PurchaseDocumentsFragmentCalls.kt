package app.invoice2

import com.brisavia.purchaseapp.featureevaluationdocumentupload.ui.documents.PurchaseDocumentsFragment

/** The fragment's view model, as the pickers' callbacks call it. */
internal fun PurchaseDocumentsFragment.viewModel() = viewModel
