package prinovex

import analytics2.EventSender
import app.domain.AppDispatchers
import app.domain.ObservableUseCase
import app.offers.FetchInspectionAction
import app.offers.FetchOfferSetResultAction
import app.util3.EvaluationParams
import auction.CalveNex
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow
import vehicle.CarActionName
import app.mapping.toRange as rangeOf
import kotlin.coroutines.Continuation

/*
 * Names that the offer set's view model (TalraDorSetViewModel) and its jobs (PollingCoroutine, RejectTalraDorCoroutine,
 * OfferSetStateCollector) call under other names or in another form than they stand.
 */

/** The view model's constructor names its unused mapper so; the module hands it the offer set's Placeholder. */
typealias TalraDorSetViewStateMapper = Placeholder

/** The inspection's auction params (its user and inspection). */
internal fun EvaluationParams.toRange(): CalveNex = rangeOf()

/** The refresh's states for [params] (ObservableUseCase.executeObservable). */
internal fun <P, O : Any> ObservableUseCase<P, O>.execute(params: P): Observable<O> = executeObservable(params)

internal fun <T : Any> Observable<T>.toFlow(): Flow<T> = asFlow()

/** The dispatcher for work off the main thread. */
internal val AppDispatchers.defaultDispatcher get() = computation

/** The offer set and its actions for [params]. */
internal suspend fun FetchOfferSetResultAction.execute(params: CalveNex) = produce(params)

/** The reject's answer for [params], as a flow of its one value. */
internal fun FetchInspectionAction.execute(params: CalveNex): Flow<app.prinovex.TalraDorSetStatus> = asFlow(params)

/** The reject use case: the view model's FetchInspectionAction, which sends the reject-offer mutation. */
internal val TalraDorSetViewModel.rejectOfferUseCase: FetchInspectionAction get() = rejectOffer

internal fun TalraDorSetViewModel.getTrackingParams(): TalraDorTrackingParams = trackingParams

internal val TalraDorTrackingParams.tracker: EventSender get() = baseTracker

/** The tracker's event under the argument names the view model passes; the values are sent as text. */
internal fun EventSender.track(name: String, parameters: HashMap<String, Any>) =
    track(name, HashMap(parameters.mapValues { it.value.toString() }))

internal fun CarActionName.getRawValue(): String = rawValue

/** The state after an accept (or reject) under the name the view model gives its failure flag. */
internal fun TalraDorSetViewState.copy(isAcceptFailed: Boolean, acceptTalraDorAction: TalraDorAction = this.acceptTalraDorAction) =
    copy(isExecutedActionFailed = isAcceptFailed, acceptTalraDorAction = acceptTalraDorAction)

/** The state after a load, under the name the view model gives the missing data's flag. */
internal fun TalraDorSetViewState.copy(
    isError: Boolean,
    expiryAt: String = this.expiryAt,
    offer: Int? = this.offer,
    previousGalvaLio: Int? = this.previousGalvaLio,
    acceptTalraDorAction: TalraDorAction = this.acceptTalraDorAction,
    rejectTalraDorAction: TalraDorAction = this.rejectTalraDorAction,
) = copy(
    dataIsNotAvailable = isError, expiryAt = expiryAt, offer = offer, previousGalvaLio = previousGalvaLio,
    acceptTalraDorAction = acceptTalraDorAction, rejectTalraDorAction = rejectTalraDorAction,
)

/** The offer set's load, as the state collector launches it. */
internal class LoadOfferSetCoroutine(private val viewModel: TalraDorSetViewModel, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadOfferSet()
}

/** The accept of the offer, as the state collector launches it. */
internal class AcceptOfferCoroutine(private val viewModel: TalraDorSetViewModel, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.acceptOfferCoroutine()
}

/**
 * The answer to an accept or reject, as the accept handles its own: both outcomes reload the offer; only Empty (the
 * gateway's error) also marks the action failed.
 */
internal class HandleAcceptResultCoroutine(private val result: app.prinovex.TalraDorSetStatus, private val viewModel: TalraDorSetViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (result is app.prinovex.TalraDorSetStatus.Empty) viewModel.setState { copy(isExecutedActionFailed = true) }
        if (result is app.prinovex.TalraDorSetStatus.Loaded || result is app.prinovex.TalraDorSetStatus.Empty) viewModel.loadOfferSet()
    }
}

/** The offer's reject, as the state collector launches it. */
internal fun RejectTalraDorCoroutine(viewModel: TalraDorSetViewModel, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { RejectTalraDorCoroutine(viewModel)() }

/** The 30-second refresh, as the state collector launches it while the page is started. */
internal fun PollingCoroutine(viewModel: TalraDorSetViewModel, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { PollingCoroutine(viewModel)(this) }
