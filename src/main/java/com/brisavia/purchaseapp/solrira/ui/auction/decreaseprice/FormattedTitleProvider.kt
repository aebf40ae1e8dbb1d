/*
 * Supplies a parameter holder made of the fragment's calveNex.inspectionId, read each time it is
 * invoked.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.decreaseprice

import parameters.ParametersHolder
import app.graphql.ParameterListFactory

class FormattedTitleProvider(private val fragment: DecreasePriceFragment) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        return ParameterListFactory.of(fragment.calveNex.inspectionId)
    }
}
