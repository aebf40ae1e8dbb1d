/*
 * Wraps a fixed integer, captured at construction, into Koin parameters each time it is invoked.
 */
package com.brisavia.purchaseapp.solrira.ui.item

import org.koin.core.parameter.parametersOf

class InspectionIdSupplier(private val count: Int) : Function0<org.koin.core.parameter.ParametersHolder> {
    override fun invoke(): org.koin.core.parameter.ParametersHolder {
        return parametersOf(count)
    }
}
