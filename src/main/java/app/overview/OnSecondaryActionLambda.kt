/*
 * Each call sends SecondaryAction to the fragment's view model; it takes no arguments.
 */
package app.overview

import com.brisavia.purchaseapp.featureoverviewpi.ui.OverviewFragment

class OnSecondaryActionLambda(val fragment: OverviewFragment) : () -> Unit {
    override fun invoke() {
        this.fragment.viewModel.onAction(SecondaryAction)
    }
}
