package app.trade.ui

import analytics.EditPiTracker
import app.evaluation2.EvaluateUseCase
import app.evaluation2.EvaluationActionsUseCase
import app.report.action.FixedPrice
import app.report.action.Price
import app.report.action.PriceAction
import app.report.action.RangedPrice
import app.report.price.BannerColor
import app.report.price.PriceFormatHelper
import app.status.CaseStatus
import app.util3.EvaluationParams
import com.brisavia.purchaseapp.featureevaluation.api.TransportStatus
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

// The names the PI price given screen's view model calls, for what its use cases, mapper and tracker do.

/** The view model's state, changed in its scope. */
internal fun PiGivenViewModel.dropState(reducer: ViewState.() -> ViewState) = launchSetState(reducer)

internal fun ViewState.copyState(
    priceInfo: app.report.price.PriceBannerInfo? = this.priceInfo,
    hasError: Boolean = error,
    actions: List<PriceAction> = this.actions,
    showProgress: Boolean = this.showProgress,
    confirmAction: PriceAction? = this.confirmAction,
) = copy(priceInfo = priceInfo, error = hasError, actions = actions, showProgress = showProgress, confirmAction = confirmAction)

/** Runs the work on the dispatcher, with the progress shown from its start when asked for. */
internal fun PiGivenViewModel.launchScope(
    dispatcher: CoroutineDispatcher, hasProgress: Boolean, block: suspend CoroutineScope.() -> Unit,
) = launchScope {
    if (hasProgress) setState { copy(showProgress = true) }
    withContext(dispatcher, block)
}

/** The price actions that the stored inspection's status allows, each time it changes; a failure ends the flow. */
internal fun EvaluationActionsUseCase.observeActions(params: EvaluationParams, refresh: Boolean): Flow<Result<List<PriceAction>>> =
    flow { produce(params).collect { emit(Result.success(it)) } }.catch { emit(Result.failure(it)) }

internal fun PriceAction.toAction(): PriceAction = this

/** The stored price indicator's price, each time it changes; a failure ends the flow. */
internal fun EvaluateUseCase.observeEvalResult(params: EvaluationParams, refresh: Boolean): Flow<Result<Price>> =
    flow { produce(params).collect { emit(Result.success(it)) } }.catch { emit(Result.failure(it)) }

/** No price the gateway sends carries a bonus. */
internal val Price.hasBonus: Boolean get() = false

internal fun PriceFormatHelper.formatPriceTitle(price: Price): String = PRICE_GIVEN_TITLE

internal class PriceInfoBackground(val price: String, val priceTextColor: BannerColor)

/** A fixed price, or a range's two ends, in the price given's colour. */
internal fun PriceFormatHelper.mapToPriceInfoBackground(price: Price) = PriceInfoBackground(
    price = when (price) {
        is FixedPrice -> formatPrice(price.price)
        is RangedPrice -> "${formatPrice(price.minPrice)} - ${formatPrice(price.maxPrice)}"
        else -> ""
    },
    priceTextColor = PriceFormatHelper.statusColor(CaseStatus.A1_PRICE_INDICATOR_GIVEN, TransportStatus.UNDEFINED),
)

internal fun EditPiTracker.trackEditPiClicked() = trackSelected()

private const val PRICE_GIVEN_TITLE = "eva_app_pi_carOverview_a1_pi"

/** Runs the overview's refresh in the view model's scope. */
internal fun PiGivenViewModel.launchScope(task: ConfirmRefreshLambda) = launchScope { task(this) }

/** The price given screen's state. */
internal val PiGivenViewModel.stateFlow get() = stateFlow()
