package app.auction.compose

import app.auction6.BidItem

class ItemKeyProvider(val items: List<BidItem>) : (Int) -> Any? {
  // Items carry no content type; the lookup only checks the index.
  override fun invoke(index: Int): Any? {
    // Throws on an out-of-range index even though the result is unused.
    items[index]
    return null
  }
}
