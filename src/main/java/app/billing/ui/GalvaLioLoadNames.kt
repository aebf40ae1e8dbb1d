package app.billing.ui

import app.evaluation2.EvaluationActionsUseCase
import app.evaluation2.SubmissionSyncUseCase
import app.evaluation2.TransportInfoUseCase
import app.report.price.BannerColor
import app.report.price.PriceBannerInfo
import app.report.price.PriceFormatHelper
import app.status.CaseStatus
import app.util3.EvaluationParams
import com.brisavia.purchaseapp.featureevaluation.api.TransportStatus
import inspection.items.ExpiryTimer
import kotlinx.coroutines.CoroutineScope

// The names that the pending guaranteed price's view model's pieces (LoadActions, LoadGalvaLio, ScheduleRefresh) call.

/** The price actions that the inspection's status allows, each time the stored inspection changes. */
internal suspend fun EvaluationActionsUseCase.load(params: EvaluationParams) = produce(params)

/** The inspection's guaranteed price, each time it changes. */
internal suspend fun TransportInfoUseCase.load(params: EvaluationParams) = produce(params)

/** Fetches the inspection again and stores it. */
internal suspend fun SubmissionSyncUseCase.submit(params: EvaluationParams) = produce(params)

internal fun PriceFormatHelper.statusColor(status: CaseStatus, transportStatus: TransportStatus): BannerColor =
    PriceFormatHelper.statusColor(status, transportStatus)

internal fun ExpiryTimer.start(expireOn: Long, onExpired: () -> Unit, scope: CoroutineScope) = start(expireOn, onExpired, scope)

/** The price banner: its label key, price and colour. */
internal fun PriceBannerInfo(priceLabelKey: String, price: String, bgColor: BannerColor) =
    PriceBannerInfo(title = priceLabelKey, price = price, priceColor = bgColor)
