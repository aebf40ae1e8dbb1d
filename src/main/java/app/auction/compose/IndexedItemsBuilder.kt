/*
 * Lazy-list item content that draws one BidRow per index, using the list item at that index and
 * the caller's Composer.
 */
package app.auction.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.auction6.BidItem

class IndexedItemsBuilder(val items: List<BidItem>) : (LazyItemScope, Int, Composer, Int) -> Unit {
  override fun invoke(p1: LazyItemScope, p2: Int, p3: Composer, p4: Int) {
    // Throws if the index is outside items; index 0 counts as even.
    val item = items[p2]
    BidRow(
      item = item,
      isEven = p2 % 2 == 0,
      composer = p3,
      changed = ((p4 and 0x70) or (p4 and 0xe)) shr 3 and 0x70)
  }
}
