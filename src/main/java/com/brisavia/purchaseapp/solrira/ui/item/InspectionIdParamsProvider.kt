/*
 * Supplies Koin parameters that hold only the activity's inspection id, read from its session
 * params when the holder is built.
 */
package com.brisavia.purchaseapp.solrira.ui.item

import org.koin.core.parameter.parametersOf

class InspectionIdParamsProvider(private val activity: OverviewItemActivity) : Function0<org.koin.core.parameter.ParametersHolder> {
    override fun invoke(): org.koin.core.parameter.ParametersHolder {
        return parametersOf(activity.params.inspectionId)
    }
}
