/*
 * Resolves a PromptTracker from the Koin scope of the given component callbacks. It passes
 * ParamsFactoryTwo as the parameter supplier, so the definition receives the fragment's
 * args.stock.
 */
package com.brisavia.purchaseapp.solrira.ui.main

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import review.PromptTracker
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class LazyInjectSpecFour(
  private val callbacks: ComponentCallbacks,
  private val paramsFactory: ParamsFactoryTwo,
) : Function0<PromptTracker> {
  override fun invoke(): PromptTracker {
    val function = paramsFactory
    val get = callbacks.getKoinScope()
    return get.get(PromptTracker::class, null, function)
  }
}
