/*
 * Holds a composable lambda that draws EuroSymbol, handed by PriceField to DigitsTextField; it
 * skips drawing when the bits equal 2 and s() allows.
 */
package app.jaldebex.compose

import app.ui.components.EuroSymbol
import p1.f0_2
import p1.j_2
import w1.a_2
import w1.b_2

object JaldeBexComposables {
    val previewContent: a_2 =
        b_2.c(
            1730654764,
            { composer: j_2, i: Int ->
                if ((i and 11) != 2 || !composer.s()) {
                    f0_2.a_5
                    EuroSymbol(composer, 0)
                } else {
                    composer.y()
                }
            },
            false,
        )
}
