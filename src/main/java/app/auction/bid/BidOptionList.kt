/*
 * Lists bid options under a header in a lazy column. An empty list shows only a Spacer carrying
 * the modifier, so no header appears.
 */
package app.auction.bid

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.auction.AuctionEndedBidItem

@Composable
internal fun BidOptionList(
    items: List<AuctionEndedBidItem>,
    onBidSelected: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    if (items.isEmpty()) {
        Spacer(modifier = modifier)
        return
    }

    LazyColumn(modifier = modifier) {
        item { BidOptionsHeader() }
        // Indices count bids only, not the header, so the first bid is index 0 and gets the even
        // stripe.
        itemsIndexed(items) { index, item ->
            BidOptionItem(
                index = index,
                bidItem = item,
                onBidSelected = onBidSelected
            )
        }
    }
}
