/*
 * Resolves an InspectionOverviewTracker from the Koin scope of the given component callbacks, with
 * no qualifier.
 */
package com.brisavia.purchaseapp.solrira.ui.main

import app.analytics2.InspectionOverviewTracker
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
internal class LazyInjectSpecThree(
  private val callbacks: ComponentCallbacks,
  private val paramsFactory: ParamsFactoryOne,
) : Function0<InspectionOverviewTracker> {
  override fun invoke(): InspectionOverviewTracker {
    // ParamsFactoryOne is handed over as the parameter supplier; it builds a holder containing the
    // fragment's args.stock for the tracker definition.
    val function = paramsFactory
    val get = callbacks.getKoinScope()
    return get.get(InspectionOverviewTracker::class, null, function)
  }
}
