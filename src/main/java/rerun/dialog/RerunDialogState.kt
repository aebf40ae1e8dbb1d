/*
 * Holds the whole UI state of the rerun dialog. This covers loading and error flags, the suggested
 * and entered prices, the sale score, seller and auction details, price ranges and submission
 * status.
 */
package rerun.dialog

import app.chart.model.PriceRange
import app.inspection.model.SellerInfo
import com.brisavia.purchaseapp.db.common.models.CurrencyType

/**
 * The defaults describe an idle dialog priced in euros, with no reruns left and a duration of 24.
 */
data class RerunDialogState(
    val isLoading: Boolean = false,
    val hasError: Boolean = false,
    val suggestedPrice: Int? = null,
    val userExpectedPrice: Int = 0,
    val currency: CurrencyType = CurrencyType.EUR,
    val saleScore: SaleScore = SaleScore(),
    val showSaleScore: Boolean = false,
    val isDirectAuction: Boolean = false,
    val sellerInfo: SellerInfo? = null,
    val rerunsLeft: Int = 0,
    val auctionOption: Int = 0,
    val priceRanges: List<PriceRange> = emptyList(),
    val isConfirmationShown: Boolean = false,
    val priceLimitNotFoundReason: String? = null,
    val canSubmitData: Boolean = false,
    val selectedPrice: Int = 0,
    val duration: Int = 24,
)
