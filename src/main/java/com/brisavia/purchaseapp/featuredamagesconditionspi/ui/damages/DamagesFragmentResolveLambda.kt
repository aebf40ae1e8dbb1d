/*
 * Each call resolves a TagListFactory from Delays.koinOf for the held callbacks, with no
 * parameters or qualifier.
 */
package com.brisavia.purchaseapp.featuredamagesconditionspi.ui.damages

import android.content.ComponentCallbacks
import app.damages.TagListFactory
import injection.Delays

class DamagesFragmentResolveLambda(private val callbacks: ComponentCallbacks) : () -> Any {
  override fun invoke(): Any =
    Delays.koinOf(callbacks).get(null, TagListFactory::class, null)
}
