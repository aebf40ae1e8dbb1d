package app.auctionended

import app.auction.AuctionEndedDataState
import app.base.BaseFragment
import app.domain.ObservableUseCase
import app.domain.SubscribingUseCase
import app.offers.action.OfferAction
import app.usecase.SuspendFunction2
import com.brisavia.purchaseapp.solrira.ui.telrania.auctionended.AuctionEndedViewModel
import kotlinx.coroutines.CoroutineScope

/*
 * The names the ended custom auction's jobs and content (app/auctionended) call on its view model, state and fragment
 * under other names than the built ones.
 */

internal suspend fun AuctionEndedViewModel.reduce(reducer: AuctionEndedViewState.() -> AuctionEndedViewState) = setState(reducer)

internal fun AuctionEndedViewModel.getTracker() = trackingContext

internal operator fun InspectionTrackingContext.invoke() = this

/** The evaluation's user and inspection, which params.toRange makes the use cases' parameters of. */
internal val AuctionEndedViewModel.calveNex get() = evaluationParams

internal val AuctionEndedViewModel.getAuctionUseCase get() = getUseCase

internal val AuctionEndedViewModel.stateFlow get() = state

internal fun AuctionEndedViewModel.findTopBid(state: AuctionEndedViewState) = state.findTopBid()
internal fun AuctionEndedViewModel.findSelectedBid(state: AuctionEndedViewState) = state.findSelectedBid()

internal suspend operator fun <P, R> SuspendFunction2<P, R>.invoke(params: P) = produce(params)
internal operator fun <P, R> ObservableUseCase<P, R>.invoke(params: P) = executeObservable(params)
internal operator fun <P, R> SubscribingUseCase<P, R>.invoke(params: P) = execute(params)

internal val AuctionEndedDataState.auctionConfig get() = auctionOption
internal val AuctionEndedDataState.endTime get() = auctionEndTime
internal val AuctionEndedDataState.receivedHighestOffer get() = highestOffer
internal val AuctionEndedDataState.highestBidKey get() = topBidKey

/** Accepting the top bid (dismissConflict), launched once the user confirmed it. */
internal fun CollectEventsCoroutine(viewModel: AuctionEndedViewModel): suspend CoroutineScope.() -> Unit = { viewModel.dismissConflict() }

/** The specific bid's selection and, once confirmed, its acceptance. */
internal fun TrackBidSelectionCoroutine(viewModel: AuctionEndedViewModel, action: OfferAction.AcceptSpecificBid): suspend CoroutineScope.() -> Unit =
    { viewModel.trackBidSelection(action) }

internal val BaseFragment.service get() = getService()
internal val BaseFragment.translations get() = getTranslations()

internal val AuctionEndedViewState.findSelectedBid get() = findSelectedBid()
internal val AuctionEndedViewState.findTopBid get() = findTopBid()

/** The bid's confirm dialog under the argument names the ended screen passes (app.auction.bid's BidDialog). */
@androidx.compose.runtime.Composable
internal fun BidDialog(
    isOpen: Boolean,
    title: ui.label.LabelElement,
    body: ui.label.LabelElement,
    instructionsLabel: ui.label.LabelElement,
    confirmLabel: ui.label.LabelElement,
    price: Int?,
    expectedPrice: Int,
    onSelectSpecificPrice: () -> Unit,
    onDismiss: () -> Unit,
) = app.auction.bid.BidDialog(isOpen, title, body, instructionsLabel, confirmLabel, price, expectedPrice, onSelectSpecificPrice, onDismiss)
