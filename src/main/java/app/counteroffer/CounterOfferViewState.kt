/*
 * Holds the whole state of the counter-offer screen as one immutable value. Every property has a
 * default, so CounterOfferViewState() gives a state with no stock number or times, three empty
 * prices, no status, nothing loading, no error, no re-run actions, reRunLeft of 0, and neither the
 * resign nor the go-back button visible.
 */
package app.counteroffer

import app.car.model.CarAction
import com.brisavia.purchaseapp.commondomain.api.EvaAuctionType
import auction3.CheckResult

/**
 * Only showingError is a nullable Boolean, so a null there must be handled apart from false.
 */
data class CounterOfferViewState(
    val stockNumber: String? = null,
    val counterOfferEndTime: String? = null,
    val rejectedOrEndTime: String? = null,

    val expectedPrice: PriceViewData = PriceViewData(),
    val previousOffer: PriceViewData = PriceViewData(),
    val counterOfferPrice: PriceViewData = PriceViewData(),

    val counterStatusKey: String? = null,
    val counterOfferFromKey: String? = null,

    val status: CounterOfferInstructions? = null,
    val isAuctionRunning: Boolean = false,
    val isCounterJalraRia: Boolean = false,
    val isCounterTelraVik: Boolean = false,

    val showingError: Boolean? = false,
    val isPrimaryActionLoading: Boolean = false,
    val isSecondaryActionLoading: Boolean = false,

    val isReRunOptionAvailable: Boolean = false,
    val reRunActions: List<CarAction> = emptyList(),
    val reRunLeft: Int = 0,

    val showVinBlockError: CheckResult? = null,
    val auctionType: EvaAuctionType? = null,

    val isResignAvailable: Boolean = false,
    val isResignButtonVisible: Boolean = false,
    val isGoBackButtonVisible: Boolean = false,
    val isLoading: Boolean = false,
    val isRerunning: Boolean = false,
)
