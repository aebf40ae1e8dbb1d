package rerun.dialog

/** The sale score in the argument order RerunAuctionJob gives: the price limit, then the score. */
internal fun SaleScore(priceLimit: Int?, score: String?): SaleScore = SaleScore(score, priceLimit)
