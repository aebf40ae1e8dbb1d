/*
 * Re-invokes AuctionChoiceScreen.optionSelectors with the captured options and handler when called
 * with a composer, passing changedFlags with its lowest bit set through i2_2.a; p2 is ignored.
 */
package app.auction.choice

import kotlin.jvm.internal.Lambda
import p1.i2_2
import p1.j_2

class ChooserContentLambda(
    private val leftState: AuctionTypeOption,
    private val rightState: AuctionTypeOption,
    private val onAction: (AuctionType) -> Unit,
    private val changedFlags: Int,
) : Lambda<Unit>(2),
    Function2<j_2, Int, Unit> {
    override fun invoke(composer: j_2, p2: Int) {
        AuctionChoiceScreen.optionSelectors(leftState, rightState, onAction, composer, i2_2.a(changedFlags or 1))
        return Unit
    }
}
