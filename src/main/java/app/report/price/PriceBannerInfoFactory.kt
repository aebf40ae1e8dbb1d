package app.report.price

/**
 * The banner under the names ObserveStatusFlow gives: the header key as title, the price coloured
 * by the bid status, and the status description as subtitle in the banner colour (its callers
 * name every argument; the order differs from the constructor's so the two signatures stay apart).
 */
fun PriceBannerInfo(
    headerKey: String,
    price: String,
    bidStatus: BannerColor,
    bannerColor: BannerColor,
    statusDesc: String?
): PriceBannerInfo = PriceBannerInfo(
    title = headerKey,
    price = price,
    priceColor = bidStatus,
    subtitle = statusDesc,
    subtitleColor = bannerColor
)
