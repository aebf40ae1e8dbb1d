package com.brisavia.purchaseapp.rootmodulemain.ui

import android.widget.Toolbar
import com.brisavia.inspectionapp.R
import databinding.FragmentMainBinding

/*
 * The main screen's toolbar helper: UiUtilsKt (the root-scope single that ResolveCInstance looks up),
 * under the name MainFragment gives it, and the two calls MainFragment makes on it.
 */

typealias UiUtils = UiUtilsKt

/** Fills the toolbar's filter menu entry. */
fun UiUtilsKt.setupMenuFilter(binding: FragmentMainBinding, listener: Toolbar.OnMenuItemClickListener) {
    binding.toolbar.setOnMenuItemClickListener(listener)
}

/** The title is a translation key; the filter icon tells whether filters other than the defaults are set. */
fun UiUtilsKt.updateHeader(binding: FragmentMainBinding, state: MerchantScoreEvent.HeaderChanged) {
    binding.toolbarTitle.applyTranslation(state.headerTranslationKey, null)
    binding.toolbar.menu.findItem(R.id.action_filter)?.setIcon(
        if (state.defaultFilters) R.drawable.ic_filter else R.drawable.ic_filter_active
    )
}
