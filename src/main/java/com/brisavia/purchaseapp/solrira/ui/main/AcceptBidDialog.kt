/*
 * Supplies a Koin parameter holder that wraps the one Int it was given, building a new holder on
 * each invoke.
 */
package com.brisavia.purchaseapp.solrira.ui.main

import org.koin.core.parameter.ParametersHolder
import app.graphql.ParameterListFactory

class AcceptBidDialog(private val value: Int) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        return ParameterListFactory.of(value)
    }
}
