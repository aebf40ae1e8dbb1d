package app.auction.choice

import kotlin.jvm.internal.Lambda
import y2.a0_2
import y2.w_2

object DirectAuctionButtonSemantics : Lambda<Unit>(1),
    Function1<a0_2, Unit> {
    override fun invoke(semantics: a0_2) {
        // Test tag used to find the direct auction button.
        w_2.e(semantics, "directAuctionButton")
    }
}
