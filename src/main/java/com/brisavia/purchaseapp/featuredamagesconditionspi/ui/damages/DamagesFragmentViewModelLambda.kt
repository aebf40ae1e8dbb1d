/*
 * Resolves the DamagesViewModel for a fragment from three inputs: the store from the owner lambda,
 * creation extras built from the factory's bundle, and the scope from Delays.scopeOf(fragment).
 */
package com.brisavia.purchaseapp.featuredamagesconditionspi.ui.damages

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.bundle.BundleFactory
import componentscope.Delays
import damage.savedstate.SavedStateMapper
import viewmodels.ViewModelResolver

class DamagesFragmentViewModelLambda(
  private val fragment: Fragment,
  private val bundleFactory: BundleFactory,
  private val owner: DamagesFragmentSelfLambda,
) : () -> Any {

  override fun invoke(): Any {
    // The owner's result is cast, so it must implement ViewModelStoreOwner or this throws
    // ClassCastException.
    val vmStore = (owner.invoke() as ViewModelStoreOwner).viewModelStore
    // When the mapper returns null, the fragment's default extras are used.
    val extras =
      SavedStateMapper.toSavedState(bundleFactory.invoke() as Bundle, fragment)
        ?: fragment.defaultViewModelCreationExtras
    val scope = Delays.scopeOf(fragment)
    val clazz = DamagesViewModel::class
    return ViewModelResolver.resolveViewModel(clazz, vmStore, extras, null, scope, null)
  }
}
