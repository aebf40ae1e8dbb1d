package app.inspection.model

// The price indicator that pricing.AuctionPriceSource returns (imported there as PriceIndicatorPrice2).
typealias PriceIndicatorPrice2 = PriceIndicatorPrice
