/*
 * Implements a two-argument function of a composer and a change mask: invoke either passes a
 * PiCarIdContentLambda for the fragment, wrapped by b_2.b under a fixed key, into p5_2.a, or calls
 * composer.y().
 */
package app.carid

import com.brisavia.purchaseapp.featurecarinformationpi.ui.carid.PiCarIdFragment
import l1.p5_2
import p1.f0_2
import p1.j_2
import w1.b_2

class CarIdContentLambda(private val fragment: PiCarIdFragment) : Function2<j_2, Int, Unit> {
    override fun invoke(composer: j_2, changed: Int) {
        // Skips recomposition when nothing changed and the composer allows skipping.
        if (changed and 11 != 2 || !composer.s()) {
            f0_2.a_5
            p5_2.a(
                null,
                null,
                0L,
                0L,
                null,
                0.0f,
                b_2.b(composer, 1778225385, PiCarIdContentLambda(fragment)),
                composer,
                1572864,
                63,
            )
        } else {
            // Reached only when changed and 11 equals 2 (changed = 6 also qualifies, since 6 and
            // 11 = 2) and composer.s() returns true.
            composer.y()
        }
    }
}
