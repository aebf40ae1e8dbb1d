package com.brisavia.purchaseapp.solrira.ui.telrania.auctionended

import androidx.navigation.NavDirections
import app.auction.AuctionEndedDataState
import app.auctionended.AcceptFinalOfferAction
import app.auctionended.AuctionEndedPlaceholder
import app.auctionended.HandleResultAction
import app.auctionended.LoadAuctionEndedAction
import app.base.BaseFragment
import app.domain.ObservableUseCase
import app.domain.SubscribingUseCase
import app.feature.overview.OverviewEffect
import app.feature.overview.OverviewRestartParams
import app.inspection.destinations.CurrentTimeProvider
import app.search5.SearchState
import app.usecase.SuspendFunction2
import app.util3.EvaluationParams
import auction.CalveNex
import auction.details.AuctionOption
import directions.AuctionDirections
import inspection.submit.SubmitAuctionDataState
import inspection.submit.SubmitCalveNex
import io.reactivex.Observable
import kotlinx.coroutines.rx2.asFlow as rx2AsFlow
import telrania.SubmitTelraNiaParams
import volvo.bid.BidResult
import volvo.bid.VolvoAcceptBidParams

/*
 * The names the ended custom auction's page (TelraNiaEndedFragment, its view model and event collector, and the jobs and
 * screen of app/auctionended and app/auction/bid) calls under other names than the built ones.
 */

/** The view model, under the names the jobs (their receiver) and the screen call it. */
typealias OverviewViewModel = AuctionEndedViewModel
typealias TelraNiaEndedViewModel = AuctionEndedViewModel

internal val BaseFragment.session: EvaluationParams get() = getSession()

/** The compose view's translations. */
internal val BaseFragment.composeViewConfig get() = getTranslations()

internal val AuctionEndedViewModel.navigationFlow get() = navigationFlow()

/** nav_auction's 24-hour auction sheet for the inspection, with the user and the auction's duration (hours). */
@Suppress("UnusedReceiverParameter")
fun CurrentTimeProvider.create(inspectionId: Int, dealerId: Long, minutes: Int): NavDirections =
    AuctionDirections.toAuction24Hours(inspectionId, dealerId, minutes)

/** The view model under the argument names its Koin factory passes. */
@Suppress("UNCHECKED_CAST", "LongParameterList")
internal fun AuctionEndedViewModel(
    params: EvaluationParams,
    auctionEndedUseCase: SuspendFunction2<*, *>,
    specificEndedUseCase: SuspendFunction2<*, *>,
    topEndedUseCase: SuspendFunction2<*, *>,
    submitShopAuctionUseCase: SuspendFunction2<*, *>,
    submitSummaryUseCase: ObservableUseCase<*, *>,
    overviewRestartUseCase: SubscribingUseCase<*, *>,
    getAuctionRefreshUseCase: ObservableUseCase<*, *>,
    auctionEndedPlaceholder: AuctionEndedPlaceholder,
) = AuctionEndedViewModel(
    evaluationParams = params,
    getUseCase = auctionEndedUseCase as SuspendFunction2<CalveNex, AuctionEndedDataState>,
    acceptSpecificBidUseCase = specificEndedUseCase as SuspendFunction2<VolvoAcceptBidParams, BidResult>,
    acceptTopBidUseCase = topEndedUseCase as SuspendFunction2<VolvoAcceptBidParams, BidResult>,
    submitTelraNiaUseCase = submitShopAuctionUseCase as SuspendFunction2<SubmitTelraNiaParams, SubmitAuctionDataState>,
    submit24AuctionUseCase = submitSummaryUseCase as ObservableUseCase<SubmitCalveNex, SubmitAuctionDataState>,
    restartUseCase = overviewRestartUseCase as SubscribingUseCase<OverviewRestartParams, OverviewEffect>,
    refreshUseCase = getAuctionRefreshUseCase as ObservableUseCase<CalveNex, SearchState>,
    uiMapper = auctionEndedPlaceholder,
)

/** Each job runs in its own coroutine of the view model's scope. */
internal fun AuctionEndedViewModel.launchScope(job: LoadAuctionEndedAction) = launchScope { job() }
internal fun AuctionEndedViewModel.launchScope(job: HandleResultAction) = launchScope { job() }
internal fun AuctionEndedViewModel.launchScope(job: AcceptFinalOfferAction) = launchScope { job() }

internal val TelraNiaEndedAction.OnAuctionAction.auctionAction get() = action
internal val TelraNiaEndedAction.OnBidSelected.bidKey get() = key

internal val AuctionOption.optionId get() = id

/** The submit use cases answer on RxJava 2's Observable. */
internal fun <T : Any> Observable<T>.asFlow() = rx2AsFlow()
