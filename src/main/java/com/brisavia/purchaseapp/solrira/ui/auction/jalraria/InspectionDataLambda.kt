/*
 * Builds DI parameters from the fragment's navigation params, reading them again on each
 * invocation, for use when the view model is resolved.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.jalraria

import app.graphql.ParameterListFactory
import org.koin.core.parameter.ParametersHolder

class InspectionDataLambda(
    private val fragment: JalraRiaFragment
) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        val diScope = JalraRiaFragment.diModule
        return ParameterListFactory.of(fragment.navParams.params)
    }
}
