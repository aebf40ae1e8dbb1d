/*
 * Each call resolves a BaseTrackerHolder from Delays.koinOf for the held callbacks, passing no
 * parameters or qualifier.
 */
package com.brisavia.purchaseapp.featuredamagesconditionspi.ui.damages

import android.content.ComponentCallbacks
import injection.Delays
import tracking.BaseTrackerHolder

class DamagesFragmentQiResolveLambda(private val callbacks: ComponentCallbacks) : () -> Any {
  override fun invoke(): Any =
    Delays.koinOf(callbacks).get(null, BaseTrackerHolder::class, null)
}
