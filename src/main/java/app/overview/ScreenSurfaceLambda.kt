/*
 * Draws a Surface whose content is OverviewProvidersLambda, wrapped through composableLambda. Like
 * the other composable lambdas here, it skips its group when the changed bits mark nothing new and
 * the composer is skipping.
 */
package app.overview

import com.brisavia.purchaseapp.featureoverviewpi.ui.OverviewFragment
import composable.ComposableLambdas
import material.Surfaces
import runtime.Composer

class ScreenSurfaceLambda(val fragment: OverviewFragment) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Surfaces.surface(
                null,
                null,
                0L,
                0L,
                null,
                0.0f,
                ComposableLambdas.composableLambda(composer, 625341005, OverviewProvidersLambda(this.fragment)),
                composer,
                1572864,
                63,
            )
        }
    }
}
