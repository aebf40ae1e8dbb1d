/*
 * Stateless singleton semantics block tagging its node "directAuctionButton" for UI tests; one
 * instance is shared by every caller.
 */
package app.auction.choice

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

object DirectAuctionButtonSemantics : Lambda<Unit>(1),
    Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTag = "directAuctionButton"
    }
}
