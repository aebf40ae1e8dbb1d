/*
 * Collects the view model's state flow as Compose state, casts the value to OverviewState and
 * renders OverviewScreen with fragment-bound action callbacks.
 */
package app.overview

import com.brisavia.purchaseapp.featureoverviewpi.ui.OverviewFragment
import runtime.Composer
import runtime.FlowStates

class OverviewContentLambda(val fragment: OverviewFragment) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The group is skipped when the changed bits mark the input unchanged and the composer is
        // skipping.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            OverviewScreen(
                FlowStates.collectAsState(this.fragment.viewModel.state, composer).value as OverviewState,
                OnPrimaryActionLambda(this.fragment),
                OnSecondaryActionLambda(this.fragment),
                composer,
                8,
            )
        }
    }
}
