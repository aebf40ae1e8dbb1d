package com.brisavia.purchaseapp.rootmodulemain.ui

import android.widget.Toolbar
import com.brisavia.inspectionapp.R
import databinding.FragmentMainBinding

/**
 * Fills the main screen's toolbar: the filter menu entry and the header of the shown list.
 */
class UiUtils {

    fun setupMenuFilter(binding: FragmentMainBinding, listener: Toolbar.OnMenuItemClickListener) {
        binding.toolbar.setOnMenuItemClickListener(listener)
    }

    /** The title is a translation key; the filter icon tells whether filters other than the defaults are set. */
    fun updateHeader(binding: FragmentMainBinding, state: MerchantScoreEvent.HeaderChanged) {
        binding.toolbarTitle.applyTranslation(state.headerTranslationKey, null)
        binding.toolbar.menu.findItem(R.id.action_filter)?.setIcon(
            if (state.defaultFilters) R.drawable.ic_filter else R.drawable.ic_filter_active
        )
    }
}
