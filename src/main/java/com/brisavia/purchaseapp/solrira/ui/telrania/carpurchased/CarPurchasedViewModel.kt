/*
 * Runs the car-purchased screen: on creation it starts loading inspection data, then collects its
 * own action stream and sends each event to a handler. Most handlers are step objects that are
 * given this view model (SubmitPurchase, EmitConfirmEvent, ClearSubmitResult, ResetButtonStates).
 * The TelraNia submission is handled inline. State begins as a default VolvoCarPurchasedViewState
 * and is changed here through setState and reduceState.
 */
package com.brisavia.purchaseapp.solrira.ui.telrania.carpurchased

import app.base.StateViewModel
import app.coordinator.CarPurchasedCoordinator
import app.domain.AppDispatchers
import app.domain.ObservableUseCase
import app.domain.SubscribingUseCase
import app.feature.overview.OverviewEffect
import app.feature.overview.OverviewRestartParams
import app.graphql.parametersOf
import app.purchased.CarPurchasedViewStateMapper
import app.purchased.ClearSubmitResult
import app.purchased.EmitConfirmEvent
import app.purchased.InspectionAnalytics
import app.purchased.LoadInspectionData
import app.purchased.ResetButtonStates
import app.purchased.SubmitPurchase
import app.purchased.VolvoCarPurchasedViewState
import app.usecase.SuspendUseCase
import app.util3.EvaluationParams
import auction.CalveNex
import com.brisavia.purchaseapp.commondomain.api.MerchantInspectionTypeName
import inspection.submit.SubmitAuctionDataState
import inspection.submit.SubmitCalveNex
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import purchased.VolvoCarPurchasedDataState
import telrania.SubmitTelraNiaParams

class CarPurchasedViewModel constructor(
  val evaluationParams: EvaluationParams,
  val useCase: SuspendUseCase<CalveNex, VolvoCarPurchasedDataState>,
  val viewStateMapper: CarPurchasedViewStateMapper,
  private val submitTelraNiaUseCase: SuspendUseCase<SubmitTelraNiaParams, SubmitAuctionDataState>,
  val restartUseCase: SubscribingUseCase<OverviewRestartParams, OverviewEffect>,
  val submitAuctionUseCase: ObservableUseCase<SubmitCalveNex, SubmitAuctionDataState>,
  val channelNameUseCase: SuspendUseCase<MerchantInspectionTypeName, String>,
  val appDispatchers: AppDispatchers,
) : StateViewModel<VolvoCarPurchasedViewState, VolvoCarPurchasedEvent, Unit>(VolvoCarPurchasedViewState()), KoinComponent {

  // Analytics scoped to the current inspection
  private val tracker: Lazy<InspectionAnalytics> = inject(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    // The inspection id is the injection parameter, so the analytics object is built on first use
    // for that inspection, and SYNCHRONIZED keeps it to one instance if several coroutines reach
    // it at once.
    parametersOf(evaluationParams.inspectionId)
  }

  var coordinator: CarPurchasedCoordinator? = null

  init {
    // Loading is launched separately, so it does not wait for the action collector below.
    launchScope(LoadInspectionData(this))
    launchScope {
      actions
        .collect { action ->
          when(action) {
            is VolvoCarPurchasedEvent.SubmitTo24Auction -> {
              // The event's price becomes the purchase's minimum price.
              launchScope( SubmitPurchase(this@CarPurchasedViewModel, minimumPrice = action.price))
            }
            is VolvoCarPurchasedEvent.SubmitToTelraNia -> {
              launchScope {
                // Reading value here is the first place the lazy analytics instance is created.
                val analytics = tracker.value
                analytics.tracker.track(
                  eventName = "purchased_submit_cust_auc_confirmed",
                  params = hashMapOf(
                    "inspection_id" to analytics.inspectionId
                  ),
                )
                // The loading flag is set before the network call, so the button shows progress
                // while it runs.
                setState {
                  copy(submitToTelraNiaButton = submitToTelraNiaButton.copy(isLoading = true))
                }
                try {
                  val params = SubmitTelraNiaParams(
                    userId = evaluationParams.userId,
                    inspectionId = evaluationParams.inspectionId,
                    bidPriceRange = action.minBid,
                    expectedPrice = action.expectedPrice,
                  )
                  val submitAuction = submitTelraNiaUseCase.produce(params)
                  // A result whose error is null counts as success and emits the confirm event;
                  // any other result clears the submit result.
                  if (submitAuction.error == null) {
                    launchScope(EmitConfirmEvent(this@CarPurchasedViewModel))
                  } else {
                    reduceState(ClearSubmitResult(this@CarPurchasedViewModel))
                  }
                } catch (e: Exception) {
                  // A thrown exception takes the same path as a returned error.
                  reduceState(ClearSubmitResult(this@CarPurchasedViewModel))
                }
              }
            }
            // ErrorAcknowledged carries no data, so it is matched by equality rather than by type.
            VolvoCarPurchasedEvent.ErrorAcknowledged -> {
              reduceState(ResetButtonStates(this@CarPurchasedViewModel))
            }
          }
        }
    }
  }
}
