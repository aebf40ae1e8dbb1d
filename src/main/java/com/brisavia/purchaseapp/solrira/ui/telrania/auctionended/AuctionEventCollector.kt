/*
 * Dispatches each action from the auction-ended screen to the matching state change, navigation,
 * analytics event or submit on the owning view model. Both submit actions follow one order: track
 * the confirm, flag the offer action type, call the use case, put an error message key in state if
 * the result carries an error, then emit navigation for that type. Choosing rerun or the 24
 * auction only navigates and tracks, and the submit waits for the matching confirm action to
 * arrive.
 */
package com.brisavia.purchaseapp.solrira.ui.telrania.auctionended

import app.auctionended.AcceptFinalOfferAction
import app.auctionended.ClearDialogState
import app.auctionended.ClearSecondaryDialogState
import app.auctionended.ResetState
import app.auctionended.SelectMerchantState
import app.auctionended.TrackBidSelectionCoroutine
import app.offers.action.OfferAction
import inspection.submit.SubmitCalveNex
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx3.asFlow
import telrania.SubmitTelraNiaParams

internal class AuctionEventCollector(private val owner: AuctionEndedViewModel) : FlowCollector<TelraNiaEndedAction> {
    override suspend fun emit(value: TelraNiaEndedAction) {
        when (value) {
            is TelraNiaEndedAction.OnAuctionAction -> {
                val action = value.auctionAction
                // Both kinds of bid acceptance are handed to launched coroutines held in separate
                // action classes, so the collector returns straight away.
                if (action is OfferAction.AcceptSpecificBid) {
                    owner.launchScope(TrackBidSelectionCoroutine(owner, action))
                    return
                } else if (action is OfferAction.AcceptTopBid) {
                    owner.launchScope(AcceptFinalOfferAction(owner, action))
                    return
                } else if (action is OfferAction.BackToEvaluationsList) {
                    // Navigation here runs in a launched scope rather than inline.
                    owner.launchScope { owner.navigate(TelraNiaEndedNav.ExitNav) }
                    return
                } else if (action is OfferAction.ReRunVolvo) {
                    // Navigates directly, not inside a launched scope, unlike
                    // BackToEvaluationsList; the submit itself happens only after
                    // SubmitToTelraNiaAction arrives.
                    owner.navigate(TelraNiaEndedNav.SubmitTelraNiaNav)
                    with(owner.trackingContext) {
                        tracker.track("cust_auc_end_rerun_button_select", hashMapOf("inspection_id" to inspectionId))
                    }
                    return
                } else if (action is OfferAction.SendTo24Auction) {
                    // The duration comes from auctionConfig when it is present; if auctionConfig
                    // or its duration is null, the screen receives 24.
                    val interval = owner.auctionConfig?.duration ?: 24
                    owner.navigate(TelraNiaEndedNav.ToSubmit24Auction(interval))
                    with(owner.trackingContext) {
                        tracker.track("cust_auction_end_send24h_selected", hashMapOf("inspection_id" to inspectionId))
                    }
                    return
                }
                // Any other offer action type is ignored.
                return
            }
            is TelraNiaEndedAction.SubmitTo24Auction -> owner.launchScope {
                owner.trackingContext.apply {
                    tracker.track("cust_auction_end_send24h_confirm", hashMapOf("inspection_id" to inspectionId))
                    // The flag is set before the submit call, so it stays true while the request
                    // runs.
                    owner.emitFlagEvent(OfferAction.SendTo24Auction::class, true)
                }

                // The price is converted to Int and then multiplied by 100, so 150 is sent as
                // 15000. Only the first value the observable emits is awaited, through asFlow and
                // first.
                val result =
                    owner.submit24AuctionUseCase.executeObservable(
                        SubmitCalveNex(
                            owner.evaluationParams.userId,
                            owner.evaluationParams.inspectionId,
                            value.price.toInt() * 100,
                            true,
                            owner.auctionConfig?.optionId
                        )
                    ).asFlow().first()
                // An error only stores a message key in state; the navigation below still runs.
                if (result.error != null) {
                    owner.setState { copy(error = "summary_screen_auction_error_message") }
                }

                owner.emitNavigation(OfferAction.SendTo24Auction::class)
            }
            is TelraNiaEndedAction.SubmitToTelraNia -> owner.launchScope {
                with(owner.trackingContext) {
                    tracker.track("cust_auc_end_rerun_button_confirm", hashMapOf("inspection_id" to inspectionId))
                    owner.emitFlagEvent(OfferAction.ReRunVolvo::class, true)
                }

                // Unlike the 24 auction submit, the minimum bid and expected price are passed
                // through unscaled.
                val result =
                    owner.submitTelraNiaUseCase.produce(
                        SubmitTelraNiaParams(
                            owner.evaluationParams.userId,
                            owner.evaluationParams.inspectionId,
                            value.minBid,
                            value.expectedPrice
                        )
                    )
                if (result.error != null) {
                    owner.setState {
                        copy(error = "summary_customAuctionTracks_error_message")
                    }
                }
                // Runs on success and on error alike.
                owner.emitNavigation(OfferAction.ReRunVolvo::class)
            }
            // Clears the pending navigation once the screen reports that it has acted on it.
            TelraNiaEndedAction.OnNavigatedAction -> owner.clearNavigation()
            is TelraNiaEndedAction.OnBidSelected -> owner.reduceState(SelectMerchantState(value.bidKey))
            TelraNiaEndedAction.OnDismissAction -> owner.reduceState(ResetState)
            TelraNiaEndedAction.OnRetryAction -> owner.reduceState(ClearDialogState)
            TelraNiaEndedAction.OnRefreshAction -> owner.reduceState(ClearSecondaryDialogState)
            // Sends a screen view event each time this action arrives.
            TelraNiaEndedAction.OnResumeAction -> with(owner.trackingContext) {
                tracker.track("cust_auction_ended_screen_view", hashMapOf("inspection_id" to inspectionId))
            }
            TelraNiaEndedAction.OnStartAction -> {
                with(owner.trackingContext) {
                    tracker.track("cust_auc_end_more_options_selected", hashMapOf("inspection_id" to inspectionId))
                }
            }
        }
    }
}
