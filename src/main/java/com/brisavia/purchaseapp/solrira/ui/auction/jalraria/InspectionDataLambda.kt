package com.brisavia.purchaseapp.solrira.ui.auction.jalraria

import app.graphql.ParameterListFactory

/**
 * Supplies the fragment's navigation params as the parameter list for a DI lookup.
 */
class InspectionDataLambda(
    private val fragment: JalraRiaFragment
) : () -> Any {
    override fun invoke(): Any {
        // This read has no effect on the returned value.
        val diScope = JalraRiaFragment.diModule
        return ParameterListFactory.of(fragment.navParams.params)
    }
}
