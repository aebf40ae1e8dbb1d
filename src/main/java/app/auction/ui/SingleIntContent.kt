/*
 * Invoking it calls AlignedBox with the composer and the stored flags, lowest bit set.
 */
package app.auction.ui

import p1.i2_2
import p1.j_2

// Restart block that recomposes AlignedBox.
class SingleIntContent(
    val `$flags`: Int,
) : (j_2, Int) -> Unit {

    override fun invoke(
        `$composer`: j_2,
        `$force`: Int,
    ) {
        RerunAuctionComposables.AlignedBox(`$composer`, i2_2.a(`$flags` or 0x1))
    }
}
