package com.brisavia.purchaseapp.solrira.ui.auction.auctionended

import analytics2.EventSender
import app.base.BaseViewModel
import auction.state.NoOpEvent
import auctionended.InspectionTracker
import io.reactivex.Observable

/*
 * The names under which AuctionEndedViewModel and its lambdas call members that stand under other
 * names: the view model's own subscription (BaseViewModel.subscribeTo), the price-state use case's
 * single event, and the tracker's event sender.
 */

/** Subscribes the view model to a use case's stream and hands each value to onNext. */
internal fun <T : Any> BaseViewModel<*>.observe(source: Observable<T>, onNext: (T) -> Unit) {
  subscribeTo(source, onNext = onNext)
}

/** The single no-payload event that the price-state use case is run with. */
internal val NoOpEvent.instance: NoOpEvent get() = this

/** The event sender that the tracker's events go to. */
internal val InspectionTracker.tracker: EventSender get() = baseTracker
