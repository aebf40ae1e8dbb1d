package app.counteroffer

import com.brisavia.purchaseapp.solrira.ui.auction.counteroffer.CounterOfferFragment
import composelambda.composableLambda
import kotlin.jvm.internal.Lambda
import material.Surface
import runtime.Composer

class ScaffoldContentLambda(@JvmField val fragment: CounterOfferFragment) :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Draws the surface that hosts the translation provider and the screen below it.
            Surface(null, null, 0L, 0L, null, 0.0f,
                composableLambda(composer, -1318792003, ThemeContentLambda(fragment)), composer, 1572864, 63)
        }
    }
}
