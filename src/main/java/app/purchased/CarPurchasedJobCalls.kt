package app.purchased

import analytics2.EventSender
import app.domain.SubscribingUseCase
import app.feature.overview.OverviewRestartParams
import app.usecase.SuspendFunction2
import app.user.UserRoleChecker
import app.util3.EvaluationParams
import auction.CalveNex
import auction.details.AuctionOption
import inspection.submit.SubmitCalveNex
import com.brisavia.purchaseapp.solrira.ui.telrania.carpurchased.CarPurchasedViewModel
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

/** The purchased page's view state mapper, as the view model names the role holder. */
typealias CarPurchasedViewStateMapper = UserTypeHolder

/** A custom auction submitted from the purchased page restarts the overview, which opens the car's running auction. */
class EmitConfirmEvent(private val viewModel: CarPurchasedViewModel) {
    suspend operator fun invoke() = viewModel.restartUseCase.execute(OverviewRestartParams(null))
}

/** The purchased car's load parameters: the session's user and inspection. */
fun EvaluationParams.toDateRange() = CalveNex(userId, inspectionId, null)

/** A custom auction merchant may send the car to the custom auction. */
fun UserRoleChecker.isTelraNiaAllowed() = isCustomAuctionMerchant()

/** No user role holds the 24-hour auction back: the car's own actions (hasSubmitTo24AuctionRole) decide. */
@Suppress("UnusedReceiverParameter")
fun UserRoleChecker.is24AuctionAllowed() = true

suspend fun <P, R> SuspendFunction2<P, R>.produce(params: P): R = produce(p1 = params)

fun <P, R> SubscribingUseCase<P, R>.produce(params: P?) = execute(params)

fun EventSender.track(eventName: String, dimensions: HashMap<String, String>) = track(eventName, dimensions)

/** The page's tracker for its inspection, as the view model's own lazy one is built. */
val CarPurchasedViewModel.inspectionAnalytics: InspectionAnalytics
    get() = get { parametersOf(evaluationParams.inspectionId) }

/** The auction option's id, as the 24-hour submit names it. */
val AuctionOption.optionId: Int get() = id

/** The 24-hour auction's submit of a purchased car: its price in cents, the terms taken as accepted with the purchase. */
fun SubmitCalveNex(userId: Long, inspectionId: Int, proposedPriceInCent: Int, isPurchased: Boolean, optionId: Int?) =
    SubmitCalveNex(userId, inspectionId, expectedPrice = proposedPriceInCent, termsAccepted = isPurchased, auctionOptionId = optionId)
