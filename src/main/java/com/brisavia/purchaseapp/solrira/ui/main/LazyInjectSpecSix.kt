/*
 * Resolves ReviewConstants from the Koin scope of the given component callbacks when invoked, with
 * no qualifier and no injection parameters.
 */
package com.brisavia.purchaseapp.solrira.ui.main

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import app.review.ReviewConstants
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class LazyInjectSpecSix(private val callbacks: ComponentCallbacks) :
  Function0<ReviewConstants> {
  override fun invoke(): ReviewConstants = callbacks.getKoinScope().get(ReviewConstants::class, null, null)
}
