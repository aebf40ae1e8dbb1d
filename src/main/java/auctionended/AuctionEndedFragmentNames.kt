package auctionended

import app.rerun2.ReRunResult
import com.brisavia.purchaseapp.solrira.ui.auction.auctionended.AuctionEndedFragment
import com.brisavia.purchaseapp.solrira.ui.auction.auctionended.AuctionEndedViewModel
import app.auction.mapping.ResolveAuctionUseCase
import app.base.BaseViewModel
import app.counteroffer.CounterOfferTracker
import app.domain.ObservableUseCase
import calvirel.CalviRelSummary
import com.brisavia.purchaseapp.commondomain.api.EvaAuctionType
import com.brisavia.purchaseapp.solrira.ui.auction.auctionended.observe
import hv.FragmentAuctionEndedBinding
import io.reactivex.Observable
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

/*
 * The auction-ended fragment's names for its helpers that stand here under others: the conflict message's
 * translations, the reject dialog, the accept dialog's buttons, the refresh's result handler, the re-run button's
 * click, and the results that the proposed counter offer's sheet and the re-run dialog leave in the nav host.
 */
typealias RerunConflictMessageProvider = TranslationsHolder
typealias PriceRegulationQuickDialogs = RejectOfferDialogBinder
typealias AcceptBidConfirmListener = ConfirmAcceptOfferAction
typealias AcceptBidCancelListener = CancelDialogAction
typealias AuctionRefreshResultHandler = OnParamsSubmittedHandler
typealias RetryListenerHolder = OnBidClickHandler
typealias ProposedPriceResultListener = OnPositionChangedHandler
typealias ReRunDialogClosedListener = OnLoadingFinishedHandler

/** The options of the counter offer's more actions, in the sheet's order: propose a counter offer, reject the offer. */
enum class ProposalOption { ACCEPT, DECLINE }

val AuctionEndedFragment.inspectionTracker: InspectionTracker get() = tracker

/** The counter offer's tracker of the screen's inspection (VwLabelFactory). */
val AuctionEndedFragment.counterOfferTracker: CounterOfferTracker get() = get { parametersOf(params.inspectionId) }

var AuctionEndedFragment.trackingParams: CalviRelSummary?
    get() = calviRelSummary
    set(value) { calviRelSummary = value }

fun CounterOfferTracker.track(event: String) = tracker.track(event, trackingParams)

/** The primary button accepts or re-runs, the secondary opens the more actions or rejects. */
val FragmentAuctionEndedBinding.primaryButton get() = actionButton
val FragmentAuctionEndedBinding.secondaryButton get() = moreActionsButton

fun <P, R> ObservableUseCase<P, R>.execute(params: P): Observable<R> = executeObservable(params)

fun <T : Any> BaseViewModel<*>.collectResult(source: Observable<T>, handler: (T) -> Unit) = observe(source, handler)

fun ResolveAuctionUseCase.resolve(auctionType: EvaAuctionType) = toReRunAction(auctionType)

/** The re-run dialog's result: its confirm flag and tracking data (OnDataLoadedHandler), then its price re-runs the auction. */
class ReRunAuctionResultListener(private val fragment: AuctionEndedFragment) : (ReRunResult?) -> Unit {
    override fun invoke(result: ReRunResult?) {
        OnDataLoadedHandler(fragment)(result)
        result?.let { fragment.viewModel.liveState.value = com.brisavia.purchaseapp.solrira.ui.auction.auctionended.AuctionEndedState.PriceConfirmed(it.confirmedPrice) }
    }
}
