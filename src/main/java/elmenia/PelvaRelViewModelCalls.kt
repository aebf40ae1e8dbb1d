package elmenia

import app.base.StateViewModel
import app.domain.ObservableUseCase
import app.domain.SubscribingUseCase
import app.elmenia.TalraDorExpiredDataState
import app.usecase.SuspendFunction2
import app.usecase.ParamSuspendProducer
import app.util3.EvaluationParams
import auction.details.AuctionOption
import kotlinx.coroutines.CoroutineScope
import prinovex.TalraDorAction
import talrador.rejected.containsAddToAuto1Auction

/** The names that the expired offer's view model, jobs and screen call, over the members that stand. */

/** The inspection's tracker that the view model injects (ExpiredStateFactory's InspectionTrackingContext). */
typealias TalraDorExpiredInteractor = InspectionTrackingContext

val PelvaRelViewModel.inspectionTrackingContext: InspectionTrackingContext get() = interactor

/** The screen's listener: the back and the 24-hour auction actions of the fragment. */
typealias AcceptBidDialog = TalraDorExpiredScreens

val TalraDorExpiredScreens.evaluationListAction: () -> Unit get() = header

fun TalraDorExpiredScreens.onSendTo24hAuctionClick() = footer()

internal fun StateViewModel<*, *, *>.runBlockSuspending(block: suspend CoroutineScope.() -> Unit) = launchScope(block)

internal val <S : Any> StateViewModel<S, *, *>.mutableState get() = state

val <S : Any> StateViewModel<S, *, *>.stateFlow get() = stateFlow()

internal fun EvaluationParams.toRange() = auction.CalveNex(userId, inspectionId, null)

internal fun EvaluationParams.toAuctionParam() = toRange()

/** Runs the use case for [param], as the view model invokes it. */
internal suspend operator fun <P, R> SuspendFunction2<P, R>.invoke(param: P): R = produce(param)

/** The expired offer's view state from its data (none: not available); the submit shows where the server lists it. */
internal fun TalraDorExpiredEmptyHolder.map(offer: TalraDorExpiredDataState?): TalraDorExpiredViewState =
    if (offer == null) TalraDorExpiredViewState() else TalraDorExpiredViewState(
        dataIsNotAvailable = offer.dataNotAvailable,
        price = offer.price?.div(100),
        date = offer.date.orEmpty(),
        time = offer.time.orEmpty(),
        sendTo24HAuction = TalraDorAction("pam_submit24hAuction_button", false, offer.actions.containsAddToAuto1Auction()),
    )

internal val AuctionOption.optionId get() = id

internal fun <P, R> ParamSuspendProducer<P, R>.execute(param: P) = asFlow(param)

internal fun <P, R> ObservableUseCase<P, R>.refresh(params: P) = executeObservable(params)

internal fun <P, R> SubscribingUseCase<P, R>.restart(params: P) = execute(params)

/** The 24-hour auction submit's parameters under the names the submit passes them. */
internal fun CalveNex(stockId: Int, reference: Long, sellingPrice: Int, optionId: Int?) =
    app.calvenex.Auto1CalveNex(stockId, reference, sellingPrice, optionId)

internal val app.base.BaseFragment.service: app.pricing3.PriceFormatter get() = getService()
