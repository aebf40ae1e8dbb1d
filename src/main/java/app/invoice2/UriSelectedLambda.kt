/*
 * Wraps a selected URI, null included, in FileSelectedEvent and passes it to the fragment's view
 * model.
 */
package app.invoice2

import android.net.Uri
import com.brisavia.purchaseapp.featureevaluationdocumentupload.ui.documents.PurchaseDocumentsFragment

class UriSelectedLambda(private val fragment:PurchaseDocumentsFragment): Function1<Uri?, Unit> {
    override fun invoke(uri: Uri?) {
        fragment.viewModel().onEvent(FileSelectedEvent(uri))
    }
}
