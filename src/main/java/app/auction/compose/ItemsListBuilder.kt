/*
 * Lazy-list content that draws the BidHeader only when there is at least one bid; an empty list
 * draws nothing.
 */
package app.auction.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.auction6.BidItem

class ItemsListBuilder(val items: List<BidItem>) : (LazyItemScope, Composer, Int) -> Unit {
  override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
    if (items.isNotEmpty()) {
      BidHeader(composer = p2, changed = 0x0)
    }
  }
}
