/*
 * Starts from a default VolvoJaldeBexViewState, and in init launches InitialStateLoader through
 * launchScope with this view model and null.
 */
package app.jaldebex.compose

import app.base.StateViewModel
import com.brisavia.purchaseapp.featureevaluationsummary.ui.auction.jaldebex.JaldeBexAction
import com.brisavia.purchaseapp.featureevaluationsummary.ui.auction.jaldebex.JaldeBexNavigation
import com.brisavia.purchaseapp.featureevaluationsummary.ui.auction.jaldebex.InitialStateLoader

class JaldeBexViewModel : StateViewModel<VolvoJaldeBexViewState, JaldeBexAction, JaldeBexNavigation>(
    VolvoJaldeBexViewState(),
) {
    init {
        launchScope(InitialStateLoader(this@JaldeBexViewModel, null))
    }
}
