package app.vehicle

/**
 * A fragment model.
 */
data class CarTopBidFragment(
    val key: String,
    val offer: Int,
    val merchantName: String,
)
