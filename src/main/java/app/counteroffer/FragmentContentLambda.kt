package app.counteroffer

import com.brisavia.purchaseapp.solrira.ui.auction.counteroffer.CounterOfferFragment
import com.brisavia.purchaseapp.solrira.ui.auction.counteroffer.showCounterOfferScreen
import kotlin.jvm.internal.Lambda
import runtime.Composer

class FragmentContentLambda(@JvmField val fragment: CounterOfferFragment) :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Bit 1 forces a run and bit 3 marks a changed input; the value 2 means neither is set, so
        // the content is skipped while the composer allows skipping.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Reading repositoryLazy.value creates the repository on the first composition that
            // gets this far.
            showCounterOfferScreen(fragment.viewModel, fragment.repositoryLazy.value, fragment.logger, composer, 72)
        }
    }
}
