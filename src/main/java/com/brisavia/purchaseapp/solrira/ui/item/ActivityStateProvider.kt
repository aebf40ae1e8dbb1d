/*
 * Supplies Koin parameters that hold the given OverviewItemActivity, used when the screen's view
 * model is resolved.
 */
package com.brisavia.purchaseapp.solrira.ui.item

import org.koin.core.parameter.parametersOf

class ActivityStateProvider(private val activity: OverviewItemActivity) : Function0<org.koin.core.parameter.ParametersHolder> {
    override fun invoke(): org.koin.core.parameter.ParametersHolder {
        return parametersOf(activity)
    }
}
