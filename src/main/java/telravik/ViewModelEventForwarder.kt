/*
 * On every search state it receives, tells the view model's navigator to go to an overview restart
 * and ignores the state's contents.
 */
package telravik

import app.feature.overview.OverviewRestartParams
import app.search5.SearchState
import com.brisavia.purchaseapp.solrira.ui.auction.telravik.TelraVikViewModel

class ViewModelEventForwarder(val viewModel: TelraVikViewModel) : Function1<SearchState, Unit> {
    override fun invoke(it: SearchState) {
        viewModel.navigator.navigate(OverviewRestartParams(null))
    }
}
