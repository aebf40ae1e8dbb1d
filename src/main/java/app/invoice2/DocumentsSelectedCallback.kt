/*
 * Receives the URIs picked after a ShowImagePicker effect and forwards them to the fragment's view
 * model as one of two events.
 */
package app.invoice2

import android.net.Uri
import com.brisavia.purchaseapp.featureevaluationdocumentupload.ui.documents.PurchaseDocumentsFragment

internal class DocumentsSelectedCallback(
    private val fragment: PurchaseDocumentsFragment,
    private val effect: PurchaseDocumentsEffect
) : (List<Uri>) -> Unit {
    override fun invoke(uris: List<Uri>) {
        // The effect must be a ShowImagePicker or the cast throws; true sends ImagesSelectedEvent,
        // false sends OnDocumentImagesSelected.
        if ((effect as ShowImagePicker).invoice) {
            fragment.viewModel.dispatchAction(
                ImagesSelectedEvent(uris)
            )
        } else {
            fragment.viewModel.dispatchAction(
                OnDocumentImagesSelected(uris)
            )
        }
    }
}
