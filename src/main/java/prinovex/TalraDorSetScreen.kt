package prinovex

import com.brisavia.purchaseapp.solrira.ui.talrador.offerset.TalraDorSetFragment
import l1.p5_2
import p1.Composer
import w1.b_2

/**
 * Root of the offer set screen, wrapping the tracked content in a surface-style container with
 * default arguments.
 */
class TalraDorSetScreen(
    private val fragment: TalraDorSetFragment
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip: leave the group as it is
        if ((changed and 0xb) == 2 && composer.s()) {
            composer.y()
        } else {
            val composable = b_2.b(
                composer,
                -1824776855,
                TalraDorSetContent(fragment)
            )
            // The trailing 63 marks the six leading arguments as defaults, so only the content
            // lambda is really supplied.
            p5_2.a(
                null,
                null,
                0L,
                0L,
                null,
                0.0F,
                composable,
                composer,
                1572864,
                63
            )
        }
    }
}
