/*
 * Draws the electric car screen from the fragment's view model and factories.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.electriccar

import androidx.compose.runtime.Composer
import electriccar.ElectricCarComposables

class ElectricCarContentLambda(
    private val fragment: ElectricCarFragment
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips when the changed bits masked with 0xb equal 2 and the composer allows skipping;
        // for example, changed 2 skips and changed 3 draws.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ElectricCarComposables.showScreen(
                viewModel = fragment.viewModel,
                factories = fragment.factories,
                composer = composer,
                changed = 8
            )
        }
    }
}
