/*
 * Outer composable for the fragment: unless the composer can skip this group, it calls p5_2.a with
 * ElectricCarContentLambda for the same fragment as its one lambda argument, and every other value
 * argument is null or zero.
 */
package app.electriccar.ui

import androidx.compose.runtime.Composer
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.electriccar.ElectricCarFragment
import l1.p5_2
import w1.b_2

class ElectricCarScreenLambda(val fragment: ElectricCarFragment) :
    Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // Skip recomposition when nothing changed
        if ((flags and 0xB) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            p5_2.a(
                null,
                null,
                0L,
                0L,
                null,
                0f,
                b_2.b(composer, -1527738218, ElectricCarContentLambda(fragment)),
                composer,
                0x180000,
                0x3F
            )
        }
    }
}
