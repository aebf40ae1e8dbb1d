package com.brisavia.purchaseapp.featuredamagesconditionspi.ui.damages

import android.content.ComponentCallbacks
import app.damages.TagListFactory
import componentscope.Delays

/**
 * Resolves a TagListFactory from the scope tied to the given callbacks, with no parameters and no
 * qualifier.
 */
class DamagesFragmentResolveLambda(private val callbacks: ComponentCallbacks) : () -> Any {
  override fun invoke(): Any =
    Delays.scopeOf(callbacks).get(TagListFactory::class)
}
