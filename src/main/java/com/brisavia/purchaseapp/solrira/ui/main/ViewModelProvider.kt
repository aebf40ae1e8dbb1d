/*
 * Resolves OverviewViewModel through Koin's view model support. The view model is kept in the
 * store of whichever fragment fragmentProvider returns, while the extras and the Koin scope come
 * from the constructor's fragment.
 */
package com.brisavia.purchaseapp.solrira.ui.main

import android.os.Bundle
import androidx.fragment.app.Fragment
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.toExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

// Resolves the overview view model from Koin, using the bundle as creation extras when it yields any.
@OptIn(KoinInternalApi::class)
class ViewModelProvider(
  private val fragment: Fragment,
  private val bundleFactory: () -> Bundle,
  private val fragmentProvider: FragmentProvider,
) : Function0<OverviewViewModel> {
  override fun invoke(): OverviewViewModel {
    val fragment = fragment
    val factory = bundleFactory
    // The store owner comes from the provider, so it can be a different fragment from the one used
    // for extras and scope.
    val viewModelStore = fragmentProvider().viewModelStore
    // When toExtras yields null, the fragment's default creation extras are used instead.
    val extras = factory().toExtras(fragment) ?: fragment.defaultViewModelCreationExtras
    val scope = fragment.getKoinScope()

    return resolveViewModel(
      OverviewViewModel::class,
      viewModelStore,
      extras = extras,
      qualifier = null,
      scope = scope,
      parameters = null,
    )
  }
}
