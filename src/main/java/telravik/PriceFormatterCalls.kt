package telravik

import auction3.AuctionPriceFormatter

/** The local-currency line of the rejected offer's price rows, as the auction-ended screen formats it ("=1,234 SEK"). */
fun AuctionPriceFormatter.formatLocalPrice(price: Int?, currency: String?): String? = formatPriceWithLabel(price, currency)
