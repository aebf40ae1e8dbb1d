/*
 * On every invoke, builds a Koin parameter holder that contains only the given id.
 */
package com.brisavia.purchaseapp.featurecarstatus.ui.otherinfo

import org.koin.core.parameter.ParametersHolder
import app.graphql.ParameterListFactory

class IdParamLambda(private val id: Int) : Function0<ParametersHolder> {

    override fun invoke(): ParametersHolder = ParameterListFactory.of(id)
}
