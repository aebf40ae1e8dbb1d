/*
 * Hosts the screen in a Material Surface for its fragment. The fragment's service is provided as
 * the decimal formatter that the converted price uses. Close is routed to the activity's back
 * handling. The purchase-documents click starts PurchaseDocumentsActivity from the fragment's
 * grandparent, so that fragment receives the result.
 */
package app.talrador.state

import android.content.Intent
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.base.service
import com.brisavia.purchaseapp.featureevaluationdocumentupload.ui.host.PurchaseDocumentsActivity
import com.brisavia.purchaseapp.solrira.ui.talrador.meltelio.TalraDorMelteLioFragment
import compositionlocals.LocalDecimalFormatter

@Composable
fun MelteLioSurfaceContent(
    fragment: TalraDorMelteLioFragment,
) {
    Surface {
        CompositionLocalProvider(
            LocalDecimalFormatter provides fragment.service
        ) {
            MelteLioScreen(
                viewModel = fragment.presenter,
                onClosedClicked = {
                    fragment.activity?.onBackPressed()
                },
                onPurchaseDocumentsClick = {
                    fragment.parentFragment
                        ?.parentFragment
                        ?.let { overview ->
                            // 2787 is the request code for the purchase documents result
                            overview.startActivityForResult(
                                Intent(
                                    overview.requireContext(),
                                    PurchaseDocumentsActivity::class.java
                                ),
                                2787
                            )
                        }
                }
            )
        }
    }
}
