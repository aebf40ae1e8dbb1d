package com.brisavia.purchaseapp.solrira.ui.item

import androidx.activity.ComponentActivity

/**
 * Gets the view model from the activity's store, so it survives configuration changes; the
 * parameters are used only when a new instance is created.
 */
class ViewModelProvider(
    private val activity: ComponentActivity,
    private val function: () -> vi0.a_2
) : Function0<OverviewItemViewModel> {
    override fun invoke(): OverviewItemViewModel {
        return ii0.a_2.b(
            OverviewItemViewModel::class,
            activity.viewModelStore,
            activity.defaultViewModelCreationExtras,
            null,
            k1.o_2.d(activity),
            function
        )
    }
}
