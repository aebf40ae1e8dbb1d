package app.inspection.model

/**
 * The price-indicator price under the name its readers import (pricing.AuctionPriceSource imports it as an alias).
 */
typealias PriceIndicatorPrice2 = PriceIndicatorPrice
