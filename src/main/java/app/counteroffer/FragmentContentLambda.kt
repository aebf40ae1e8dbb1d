/*
 * Renders the counter-offer content by passing the fragment's view model, repository and params to
 * showCounterOfferScreen.
 */
package app.counteroffer

import androidx.compose.runtime.Composable
import com.brisavia.purchaseapp.solrira.ui.auction.counteroffer.CounterOfferFragment
import com.brisavia.purchaseapp.solrira.ui.auction.counteroffer.showCounterOfferScreen

class FragmentContentLambda(private val fragment: CounterOfferFragment) {

    @Composable
    operator fun invoke() {
            showCounterOfferScreen(fragment.viewModel, fragment.repository, fragment.params)
    }
}
