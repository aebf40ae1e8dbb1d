/*
 * Resolves an AuctionTargetMapper from the Koin scope of the given component callbacks when
 * invoked, with no qualifier and no injection parameters.
 */
package com.brisavia.purchaseapp.solrira.ui.main

import android.content.ComponentCallbacks
import auction3.AuctionTargetMapper
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class LazyInjectSpecTwo(private val callbacks: ComponentCallbacks) :
  Function0<AuctionTargetMapper> {
  override fun invoke(): AuctionTargetMapper = callbacks.getKoinScope().get(AuctionTargetMapper::class, null, null)
}
