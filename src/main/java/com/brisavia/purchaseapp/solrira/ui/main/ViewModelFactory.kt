/*
 * Supplies a Koin parameter holder that wraps one Int, built fresh on each invoke, the same shape
 * as AcceptBidDialog.
 */
package com.brisavia.purchaseapp.solrira.ui.main

import org.koin.core.parameter.ParametersHolder
import app.graphql.ParameterListFactory

class ViewModelFactory(private val value: Int) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        return ParameterListFactory.of(value)
    }
}
