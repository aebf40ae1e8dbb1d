/*
 * Obtains the HighlightsEditViewModel for a fragment. It uses the view model store from
 * storeOwnerProvider, creation extras from the arguments lookup or the fragment's defaults, and a
 * scope computed from the fragment.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.highlights

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

public class HighlightsViewModelProvider(
  private val fragment: Fragment,
  private val argumentsProvider: mi0.a_2,
  private val storeOwnerProvider: FragmentProvider,
) : Function0<HighlightsEditViewModel> {
  public override operator fun invoke(): HighlightsEditViewModel {
    // storeOwnerProvider returns a Fragment, so the store comes from whichever fragment it wraps.
    val viewModelStore = (storeOwnerProvider() as ViewModelStoreOwner).getViewModelStore()
    // When the lookup yields null, the fragment's default creation extras are used instead.
    val args = ji0.a_2.a(argumentsProvider(), fragment) ?:
        fragment.getDefaultViewModelCreationExtras()
    val scope = k1.o_2.d(fragment)
    return ii0.a_2.b(
        HighlightsEditViewModel::class, viewModelStore,
        args, null, scope, null)
  }
}
