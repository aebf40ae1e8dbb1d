/*
 * Shows the pending-price message in a Surface; closing calls onBackPressed on the fragment's
 * activity, if attached.
 */
package app.talrador

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.brisavia.purchaseapp.solrira.ui.talrador.pendingprice.TalraDorPendingPriceFragment

@Composable
fun PendingPriceScaffold(fragment: TalraDorPendingPriceFragment) {
    Surface {
        showMessage { fragment.activity?.onBackPressed() }
    }
}
