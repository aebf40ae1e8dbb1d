/*
 * Handles one overview navigation event, then always asks the view model to clear its error.
 */
package com.brisavia.purchaseapp.solrira.ui.main

import androidx.lifecycle.viewModelScope
import feedbackargs.FeedbackInput
import feedbacknav.FeedbackNavigator
import kotlinx.coroutines.launch

// Opens the feedback screen when requested, then lets the view model react to the handled navigation.
class NavigationHandler(private val fragment: OverviewFragment) : Function1<OverviewNavigation, Unit> {
  /**
   * Events that are not Feedback, or a fragment with no parent, skip navigation but still reach
   * the clearError step below.
   */
  override fun invoke(navigation: OverviewNavigation) {
    (navigation as? OverviewNavigation.Feedback)?.let { nav ->
      fragment.parentFragment?.parentFragmentManager?.let { fragmentManager ->
        FeedbackNavigator.navigate(
          fragment.featureToggles,
          fragmentManager,
          FeedbackInput(nav.actionId, nav.inspectionId, nav.stockNumber)
        )
      }
    }

    val viewModel = fragment.viewModel

    // launch returns at once; clearError runs later in a coroutine tied to the view model's
    // lifetime.
    viewModel.viewModelScope.launch {
      viewModel.clearError()
    }
  }
}
