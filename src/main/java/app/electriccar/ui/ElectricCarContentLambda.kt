/*
 * Composable content for the fragment: unless the composer can skip this group, it renders
 * ElectricCarScreenContent for the fragment inside a provider that binds LocalNavState to
 * fragment.service.
 */
package app.electriccar.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.electriccar.ElectricCarFragment
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.electriccar.ElectricCarScreenContent
import app.pricing3.LocalNavState
import w1.b_2

class ElectricCarContentLambda(val fragment: ElectricCarFragment) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // Skip recomposition when nothing changed
        if ((flags and 0xB) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Wrapping the content in the provider makes every LocalNavState read inside
            // ElectricCarScreenContent resolve to this fragment's service.
            CompositionLocalProvider(
                *arrayOf(
                    LocalNavState provides fragment.service
                ),
                b_2.b(composer, -371649194, ElectricCarScreenContent(fragment)),
                composer,
                0x38
            )
        }
    }
}
