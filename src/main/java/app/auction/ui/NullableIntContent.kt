package app.auction.ui

import p1.i2_2
import p1.j_2

// Restart block that recomposes ExpectedPriceLabel with the captured arguments.
class NullableIntContent(
    val `$flags`: Int,
    val `$nonNullExpectedPrice`: Int?,
) : (j_2, Int) -> Unit {

    /**
     * The captured price may be null and is forwarded unchanged.
     */
    override fun invoke(
        `$composer`: j_2,
        `$force`: Int,
    ) {
        // Bit 0x1 is always set on the captured flags before i2_2.a transforms them.
        RerunAuctionComposables.ExpectedPriceLabel(
            `$nonNullExpectedPrice`,
            `$composer`,
            i2_2.a(`$flags` or 0x1),
        )
    }
}
