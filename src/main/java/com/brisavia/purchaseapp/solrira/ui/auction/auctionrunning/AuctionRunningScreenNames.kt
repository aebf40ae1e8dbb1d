package com.brisavia.purchaseapp.solrira.ui.auction.auctionrunning

import app.domain.ObservableUseCase
import auction3.AuctionPriceFormatter
import bid2.AuctionRunningInteractor
import bid2.AuctionRunningPresenter
import bid2.BidViewItem
import io.reactivex.Observable
import lanvilia.TranslationsWrapper

/*
 * The names AuctionRunningFragment reads its helpers' members by; each is the member that stands under another name.
 */

/** A loaded auction goes to the screen as a success state (AuctionRunningSuccessWrapper). */
typealias AuctionRunningResultHandler = AuctionRunningSuccessWrapper

internal val AuctionRunningInteractor.priceFormat: AuctionPriceFormatter
    get() = priceBinder

internal val AuctionRunningInteractor.translations: TranslationsWrapper
    get() = translationsWrapper

internal val AuctionRunningInteractor.adapter: AuctionRunningPresenter
    get() = bidListAdapter

internal var AuctionRunningPresenter.items: List<BidViewItem>
    get() = bids
    set(value) {
        bids = value
    }

/** The use case's observable for params (executeObservable). */
internal fun <P, O> ObservableUseCase<P, O>.execute(params: P): Observable<O> = executeObservable(params)
