package app.renvefen

import analytics2.EventSender
import app.report.price.BannerColor
import app.report.price.PriceFormatHelper
import app.status.CaseStatus
import app.usecase.ParamSuspendProducer
import com.brisavia.purchaseapp.featureevaluation.api.TransportStatus
import inspection.items.ExpiryTimer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/*
 * The members GalvaLioViewModel's init and its action handler call, each running the effect or
 * reducer of this package that does that work.
 */

/** Keeps the screen's actions in step with the stored evaluation (init). */
fun GalvaLioViewModel.observePrices() = launchScope { ObservePricesFlow(this@observePrices).execute() }

/** Keeps the price banner and the expiry countdown in step with the stored guaranteed price (init). */
fun GalvaLioViewModel.observeStatus() = launchScope { ObserveStatusFlow(this@observeStatus).execute() }

/** Applies one of the screen's reducers (ConfirmActionRequest, ResetLoadingState) to its state. */
suspend fun GalvaLioViewModel.sendAction(reducer: (TransportState) -> TransportState) = applyReducer(reducer)

/** Applies a reducer to the screen's state (SendRequestLambda). */
suspend fun GalvaLioViewModel.reduce(reducer: (TransportState) -> TransportState) = applyReducer(reducer)

/** Leaves the overview for the evaluation list. */
suspend fun GalvaLioViewModel.navigateToEvaluationList() = DispatchFirstEvent(this).execute()

/** Sends the confirmed transport request. */
suspend fun GalvaLioViewModel.sendRequestTransport() = SendRequestLambda(this)()

/** Converts the inspection after the user confirmed ADD_TO_FULL_EVALUATION. */
suspend fun GalvaLioViewModel.fetchEvaluation() = FetchEvaluationEffect(this).execute()

/** The flow a flow-producing use case gives for its parameter. */
suspend fun <P, R> ParamSuspendProducer<P, Flow<R>>.observe(param: P): Flow<R> = produce(param)

/** The banner colour PriceFormatHelper gives a case and transport status. */
fun PriceFormatHelper.statusColor(caseStatus: CaseStatus, transportStatus: TransportStatus): BannerColor =
    PriceFormatHelper.statusColor(caseStatus, transportStatus)

/** Sends one analytics event. */
fun EventSender.log(event: String, params: HashMap<String, String>) = track(event, params)

/** Starts the countdown that runs the reducer one minute after startDate. */
fun ExpiryTimer.start(startDate: Long, reducer: () -> Unit, scope: CoroutineScope) =
    start(deadline = startDate, onExpired = reducer, stateScope = scope)
