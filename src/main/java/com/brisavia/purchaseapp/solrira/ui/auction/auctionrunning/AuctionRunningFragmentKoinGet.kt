/*
 * Supplies an AuctionRunningDataSource on demand: each call resolves it again from the Koin scope
 * tied to the given component callbacks, with no qualifier and no parameters.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.auctionrunning

import android.content.ComponentCallbacks
import extensions.Delays
import extensions.koinScope
import koinscope.get
import bid2.AuctionRunningDataSource

internal class AuctionRunningFragmentKoinGet(private val callbacks: ComponentCallbacks) : () -> AuctionRunningDataSource {
    override fun invoke(): AuctionRunningDataSource = Delays.koinScope(callbacks).get(null, AuctionRunningDataSource::class, null)
}
