package com.brisavia.purchaseapp.solrira.ui.telrania.carpurchased

import analytics2.EventSender
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.domain.AppDispatchers
import app.domain.ObservableUseCase
import app.domain.SubscribingUseCase
import app.inspection.destinations.CurrentTimeProvider
import app.purchased.InspectionAnalytics
import app.purchased.PurchasedSubmitButtonState
import app.purchased.LoadInspectionData
import app.purchased.EmitConfirmEvent
import app.purchased.SubmitPurchase
import app.purchased.UserTypeHolder
import app.usecase.SuspendFunction2
import app.util3.EvaluationParams
import app.dalritro.ui.CarPurchasedScreen
import extensions.makeSnackbar
import directions.AuctionDirections
import telrania.SubmitTelraNiaParams
import app.feature.overview.OverviewEffect
import app.feature.overview.OverviewRestartParams
import auction.CalveNex
import com.brisavia.purchaseapp.commondomain.api.MerchantInspectionTypeName
import inspection.submit.SubmitAuctionDataState
import inspection.submit.SubmitCalveNex
import purchased.VolvoCarPurchasedDataState

/** The names the purchased page's fragment, view model and actions call under other names than the built ones. */

/** The view model under the argument names its Koin factory passes. */
@Suppress("UNCHECKED_CAST", "LongParameterList")
fun CarPurchasedViewModel(
    initialState: EvaluationParams,
    useCase: SuspendFunction2<*, *>,
    userTypeHolder: UserTypeHolder,
    submitToTelraNiaUseCase: SuspendFunction2<*, *>,
    overviewRestartUseCase: SubscribingUseCase<*, *>,
    submitSummaryUseCase: ObservableUseCase<*, *>,
    volvoChannelNamesUseCase: SuspendFunction2<*, *>,
    appDispatchers: AppDispatchers,
): CarPurchasedViewModel = CarPurchasedViewModel(
    evaluationParams = initialState,
    useCase = useCase as SuspendFunction2<CalveNex, VolvoCarPurchasedDataState>,
    viewStateMapper = userTypeHolder,
    submitTelraNiaUseCase = submitToTelraNiaUseCase as SuspendFunction2<SubmitTelraNiaParams, SubmitAuctionDataState>,
    restartUseCase = overviewRestartUseCase as SubscribingUseCase<OverviewRestartParams, OverviewEffect>,
    submitAuctionUseCase = submitSummaryUseCase as ObservableUseCase<SubmitCalveNex, SubmitAuctionDataState>,
    channelNameUseCase = volvoChannelNamesUseCase as SuspendFunction2<MerchantInspectionTypeName, String>,
    appDispatchers = appDispatchers,
)

/** The custom auction's submit under the name the view model gives the lowest bid. */
fun SubmitTelraNiaParams(userId: Long, inspectionId: Int, bidPriceRange: Int, expectedPrice: Int) =
    SubmitTelraNiaParams(userId = userId, inspectionId = inspectionId, minBid = bidPriceRange, expectedPrice = expectedPrice)

fun SubmitPurchase(viewModel: CarPurchasedViewModel, minimumPrice: Double) = SubmitPurchase(viewModel, price = minimumPrice)

/** Each job runs in its own coroutine of the view model's scope. */
fun CarPurchasedViewModel.launchScope(job: LoadInspectionData) = launchScope { job() }
fun CarPurchasedViewModel.launchScope(job: SubmitPurchase) = launchScope { job() }
fun CarPurchasedViewModel.launchScope(job: EmitConfirmEvent) = launchScope { job() }

val InspectionAnalytics.tracker: EventSender get() = baseTracker

fun EventSender.track(eventName: String, params: HashMap<String, String>) = track(eventName, params)
fun EventSender.sendEvent(name: String, params: HashMap<String, String>) = track(name, params)

fun NavController.n(directions: NavDirections) = navigate(directions)

/** nav_auction's 24-hour auction sheet for the inspection, with the user and the auction's duration (hours). */
@Suppress("UnusedReceiverParameter")
fun CurrentTimeProvider.create(inspectionId: Int, userTypeId: Long, scheduledDuration: Int): NavDirections =
    AuctionDirections.toAuction24Hours(inspectionId, userTypeId, scheduledDuration)

/** The fragment's page in its scaffold (app.purchased.FragmentScaffold). */
@Composable
fun CarPurchasedScreenContent(fragment: VolvoCarPurchasedFragment) = CarPurchasedScreen(fragment.viewModel, fragment.actionHandler)

fun android.view.View.makeSnackbar(message: String?, backgroundRes: Int, strokeColor: Int) =
    makeSnackbar(message, background = backgroundRes, textColor = strokeColor)

typealias VolvoCarPurchasedViewState = app.purchased.VolvoCarPurchasedViewState

/** The button's submit outcome (null while none is to show), as the page reads it. */
val PurchasedSubmitButtonState.isSuccessful: Boolean? get() = isSubmitSucceeded
