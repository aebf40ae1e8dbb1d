/*
 * Resolves a FeedbackTracker from the Koin scope of the given component callbacks. It passes
 * ParamsFactoryThree as the parameter supplier, so the definition receives the fragment's
 * args.stock.
 */
package com.brisavia.purchaseapp.solrira.ui.main

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import review.FeedbackTracker
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class LazyInjectSpecFive(
  private val callbacks: ComponentCallbacks,
  private val paramsFactory: ParamsFactoryThree,
) : Function0<FeedbackTracker> {
  override fun invoke(): FeedbackTracker {
    val function = paramsFactory
    val get = callbacks.getKoinScope()
    return get.get(FeedbackTracker::class, null, function)
  }
}
