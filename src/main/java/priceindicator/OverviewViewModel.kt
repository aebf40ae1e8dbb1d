package priceindicator

import app.evaluation2.EvaluationActionsUseCase
import app.evaluation2.ResubmitOfferUseCase
import app.evaluation2.RetryOfferSubmitUseCase
import app.evaluation2.TransportInfoUseCase
import app.overview.OverviewEventHolder
import app.priceindicator.overview.PriceAnalyticsHolder
import app.report.price.PriceFormatHelper
import app.util3.EvaluationParams

/** The expired guaranteed price's view model (app.priceindicator.overview's) under the argument names app.di7's RepositoriesModule builds it by. */
internal fun OverviewViewModel(
    evaluationParamsParams: EvaluationParams,
    overviewEventHolder: OverviewEventHolder,
    actionsUseCase: EvaluationActionsUseCase,
    createVehicleUseCase: TransportInfoUseCase,
    vehicleSelector: ResubmitOfferUseCase,
    bidSelector: RetryOfferSubmitUseCase,
    priceFormatHelper: PriceFormatHelper,
    priceAnalyticsHolder: PriceAnalyticsHolder,
) = app.priceindicator.overview.OverviewViewModel(
    evaluationParamsParams, overviewEventHolder, actionsUseCase, createVehicleUseCase, vehicleSelector, bidSelector,
    priceFormatHelper, priceAnalyticsHolder,
)
