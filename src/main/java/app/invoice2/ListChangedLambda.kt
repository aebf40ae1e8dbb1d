/*
 * Forwards a list of image URIs to the fragment's view model as an OnDocumentImagesSelected event,
 * looking up viewModel() again on every call.
 */
package app.invoice2

import android.net.Uri
import com.brisavia.purchaseapp.featureevaluationdocumentupload.ui.documents.PurchaseDocumentsFragment

class ListChangedLambda(private val fragment:PurchaseDocumentsFragment): Function1<List<Uri>, Unit> {
    override fun invoke(list: List<Uri>) {
        fragment.viewModel().onEvent(OnDocumentImagesSelected(list))
    }
}
