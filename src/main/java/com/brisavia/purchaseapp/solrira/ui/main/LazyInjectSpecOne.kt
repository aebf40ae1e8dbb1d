/*
 * Resolves a ProgressListAdapter from the Koin scope of the given component callbacks when
 * invoked, with no qualifier and no injection parameters.
 */
package com.brisavia.purchaseapp.solrira.ui.main

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import overview.progress.ProgressListAdapter
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class LazyInjectSpecOne(private val callbacks: ComponentCallbacks) :
  Function0<ProgressListAdapter> {
  override fun invoke(): ProgressListAdapter = callbacks.getKoinScope().get(ProgressListAdapter::class, null, null)
}
