/*
 * Holds a banner's title, coloured price and an optional coloured subtitle.
 */
package app.report.price

data class PriceBannerInfo(
    val title: String,
    val price: String,
    val priceColor: BannerColor,
    val subtitle: String? = null,
    val subtitleColor: BannerColor = BannerColor.NORMAL
)
