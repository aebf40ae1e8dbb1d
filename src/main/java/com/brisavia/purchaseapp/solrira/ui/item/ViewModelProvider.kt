/*
 * Resolves OverviewItemViewModel through Koin in the activity's view model store, so the instance
 * lasts as long as the store. The given parameter function is passed through, and the qualifier is
 * null.
 */
package com.brisavia.purchaseapp.solrira.ui.item

import org.koin.core.parameter.ParametersHolder
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.android.ext.android.getKoinScope
import androidx.activity.ComponentActivity

class ViewModelProvider(
    private val activity: ComponentActivity,
    private val function: () -> ParametersHolder
) : Function0<OverviewItemViewModel> {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): OverviewItemViewModel {
        return resolveViewModel(
            OverviewItemViewModel::class,
            activity.viewModelStore,
            extras = activity.defaultViewModelCreationExtras,
            qualifier = null,
            scope = activity.getKoinScope(),
            parameters = function
        )
    }
}
