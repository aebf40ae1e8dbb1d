/*
 * Each call resolves a SectionNavigator from the scope Delays.scopeOf gives for the callbacks,
 * passing the held parameters and no qualifier.
 */
package com.brisavia.purchaseapp.featuredamagesconditionspi.ui.damages

import android.content.ComponentCallbacks
import componentscope.Delays
import daltator.SectionNavigator

class DamagesFragmentQualifiedResolveLambda(
  private val callbacks: ComponentCallbacks,
  private val parameters: ParamsFactory,
) : () -> Any {
  override fun invoke(): Any =
    Delays.scopeOf(callbacks).get(parameters, SectionNavigator::class, null)
}
