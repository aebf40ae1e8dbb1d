package com.brisavia.purchaseapp.solrira.ui.auction.decreaseprice

import androidx.viewbinding.ViewBinding
import app.base.BaseViewModel
import app.domain.ObservableUseCase
import bid2.AuctionRunningItem
import calvirel.CalviRelSummary
import com.brisavia.purchaseapp.commonui.view.FragmentBindingDelegate
import io.reactivex.Observable

/** The helper and view-model definitions that the sheet's module registers, under the names it gives them. */
internal val DecreasePriceHelperDefinition = TranslationsFactory
internal val DecreasePriceViewModelDefinition = DecreasePriceViewModelFactory

/** The delegate's binding, null while the sheet has no view. */
internal val <T : ViewBinding> FragmentBindingDelegate<T>.value: T? get() = getBinding()

/** The use case's observable for these params (ObservableUseCase.executeObservable). */
internal fun <P, O> ObservableUseCase<P, O>.run(params: P): Observable<O> = executeObservable(params)

/** Subscribes the view model to the observable; each result goes to [observer] on the main thread. */
internal fun <T : Any> BaseViewModel<*>.execute(source: Observable<T>, observer: (T) -> Unit) = subscribeTo(source, observer)

/**
 * The decrease's analytics events, with the sheet's prices and the inspection id. The tree gives no event names for
 * them (only the confirm dialog's cancel, calvirel_decrease_confirmDialog_cancelled): these two are placeholders.
 */
internal const val DECREASE_PRICE_EVENT_PLACEHOLDER = "calvirel_decrease_price"
internal const val CONFIRM_DECREASE_PRICE_EVENT_PLACEHOLDER = "calvirel_decrease_confirmDialog_confirmed"

internal fun AuctionRunningItem.trackAnalyticsDecreasePrice(input: CalviRelSummary) =
    baseTracker.track(DECREASE_PRICE_EVENT_PLACEHOLDER, input.toTrackingMap().apply { put("inspection_id", inspectionId) })

internal fun AuctionRunningItem.trackAnalyticsConfirmDecreasePrice(input: CalviRelSummary) =
    baseTracker.track(CONFIRM_DECREASE_PRICE_EVENT_PLACEHOLDER, input.toTrackingMap().apply { put("inspection_id", inspectionId) })
