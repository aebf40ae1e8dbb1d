/*
 * Forwards a closed item's id to the fragment's view model as an OverviewItemClosedAction.
 */
package app.overview

import com.brisavia.purchaseapp.featureoverviewpi.ui.OverviewFragment

class OnItemClosedLambda(val fragment: OverviewFragment) : (Int) -> Unit {
    override fun invoke(itemId: Int) {
        this.fragment.viewModel.onAction(OverviewItemClosedAction(itemId))
    }
}
