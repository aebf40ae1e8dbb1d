package app.auction.ui

import c1.t_2
import g3.l0_2
import p1.i2_2
import p1.j_2
import rerun.dialog.RerunDialogState
import rerun.dialog.RerunSuggestionConfidence

// Restart block that recomposes SolteTiaForm with the captured arguments.
class PriceSectionContent(
    val `$modifier`: t_2,
    val `$state`: RerunDialogState,
    val `$item`: l0_2,
    val `$index`: Int,
    val `$config`: RerunSuggestionConfidence,
    val `$enabled`: Boolean,
    val `$onChange`: (l0_2) -> Unit,
    val `$onDismiss`: () -> Unit,
    val `$flags`: Int,
) : (j_2, Int) -> Unit {

    /**
     * The `$force` argument is ignored; only the captured `$flags` are forwarded.
     */
    override fun invoke(
        `$composer`: j_2,
        `$force`: Int,
    ) {
        // Arguments must keep this exact order, matching SolteTiaForm's parameter list, or
        // values land in wrong slots.
        RerunAuctionComposables.SolteTiaForm(
            `$modifier`,
            `$state`,
            `$item`,
            `$index`,
            `$config`,
            `$enabled`,
            `$onChange`,
            `$onDismiss`,
            `$composer`,
            i2_2.a(`$flags` or 0x1),
        )
    }
}
