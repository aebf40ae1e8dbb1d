package app.invoice2

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.documents.ui.UploadDocumentsScreen
import app.pricing3.PriceFormatterProviders
import com.brisavia.purchaseapp.featureevaluationdocumentupload.ui.documents.PurchaseDocumentsFragment

/**
 * The purchase documents fragment's content (written from PurchaseDocumentsScaffold, the compiled lambda, which stays out):
 * a surface that provides the fragment's decimal price formatter to the upload screen.
 */
@Composable
internal fun PurchaseDocumentsFragment.PurchaseDocumentsScaffold() {
    Surface {
        CompositionLocalProvider(PriceFormatterProviders.decimalFormatter provides getService()) {
            UploadDocumentsScreen(viewModel)
        }
    }
}
