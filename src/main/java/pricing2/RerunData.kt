package pricing2

import com.brisavia.purchaseapp.commondomain.api.MerchantScore

/**
 * Pairs rerun prices with a merchant score that may be absent.
 */
data class RerunData(
    val prices: RerunPrices,
    val merchantScore: MerchantScore?
)
