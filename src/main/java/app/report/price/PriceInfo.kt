package app.report.price

/** The PI price given's banner: the price under its title, the price given's label where it has none. */
fun PriceInfo(title: String?, price: String, priceTextColor: BannerColor) =
    PriceBannerInfo(title ?: "eva_app_pi_carOverview_a1_pi", price, priceTextColor)
