package app.priceindicator.overview

import androidx.compose.runtime.Composable
import app.overview.evaluationViewModel
import app.report.price.BannerColor
import app.report.price.PriceBannerInfo

// The expired guaranteed price screen's names for its view model and state.

@Composable
internal fun injectFeatureViewModel(): OverviewViewModel = evaluationViewModel()

internal fun OverviewViewModel.actionsState() = stateFlow()

/** The price shown: the report's banner. */
val ReportState.reportData: PriceBannerInfo? get() = priceInfo

/** The date the price expired on. */
val ReportState.expireMessage: String? get() = expireOn

val PriceBannerInfo.details: String get() = price

val PriceBannerInfo.priceRendering: BannerColor get() = priceColor
