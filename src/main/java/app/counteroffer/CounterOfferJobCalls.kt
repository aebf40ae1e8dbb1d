package app.counteroffer

import app.car.model.CarAction
import app.car.model.Price
import auction3.CheckResult
import com.brisavia.purchaseapp.commondomain.api.EvaAuctionType

/**
 * The names the counter offer's jobs call on its view state and prices: the state as the load job builds it
 * (its times, prices, labels and button flags under the state's own fields) and the copies the other jobs make.
 */
fun Price?.toPriceViewData(): PriceViewData = PriceViewDataMapper.toPriceViewData(this)

fun CounterOfferViewState(
    timeout: String?,
    endTimeStamp: String?,
    expectedOfferData: PriceViewData,
    previousOfferData: PriceViewData,
    counterOfferData: PriceViewData,
    endedOnTimeLabel: String?,
    offerHeader: String?,
    status: CounterOfferInstructions?,
    isResignAvailable: Boolean,
    isResignButtonVisible: Boolean,
    isGoBackButtonVisible: Boolean,
    hasReruns: Boolean,
    reRunActions: List<CarAction>,
    reRunLeft: Int,
    auctionType: EvaAuctionType?,
) = CounterOfferViewState(
    counterOfferEndTime = timeout,
    rejectedOrEndTime = endTimeStamp,
    expectedPrice = expectedOfferData,
    previousOffer = previousOfferData,
    counterOfferPrice = counterOfferData,
    counterStatusKey = endedOnTimeLabel,
    counterOfferFromKey = offerHeader,
    status = status,
    isResignAvailable = isResignAvailable,
    isResignButtonVisible = isResignButtonVisible,
    isGoBackButtonVisible = isGoBackButtonVisible,
    isReRunOptionAvailable = hasReruns,
    reRunActions = reRunActions,
    reRunLeft = reRunLeft,
    auctionType = auctionType,
)

/** showVinBlockError false hides the VIN check's result; true keeps the one shown. */
fun CounterOfferViewState.copy(
    showVinBlockError: Boolean,
    isSecondaryActionLoading: Boolean = this.isSecondaryActionLoading,
    isRerunning: Boolean = this.isRerunning,
) = copy(
    showVinBlockError = if (showVinBlockError) this.showVinBlockError else null,
    isSecondaryActionLoading = isSecondaryActionLoading,
    isRerunning = isRerunning,
)

/** The date parser the load job reads a counter offer's time with: the time as the screen shows it. */
fun app.auction4.DateFormatter2.parse(time: String): String = formatDate(time)

val vehicle.CounterOfferStatus.value: String get() = rawValue

fun analytics2.EventSender.track(eventName: String, params: HashMap<String, String>) = track(eventName, params)
