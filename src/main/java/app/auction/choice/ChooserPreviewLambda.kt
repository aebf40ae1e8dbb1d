/*
 * Re-invokes AuctionChoiceScreen.placeholder with the given composer, setting the lowest bit of
 * changedFlags before i2_2.a.
 */
package app.auction.choice

import kotlin.jvm.internal.Lambda
import p1.i2_2
import p1.j_2

class ChooserPreviewLambda(
    private val changedFlags: Int,
) : Lambda<Unit>(2),
    Function2<j_2, Int, Unit> {
    override fun invoke(composer: j_2, p2: Int) {
        AuctionChoiceScreen.placeholder(composer, i2_2.a(changedFlags or 1))
        return Unit
    }
}
