/*
 * Builds the parameter holder for a formatted message from the fragment's calveNex.inspectionId,
 * read at call time rather than at construction.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.decreaseprice

import parameters.ParametersHolder
import app.graphql.ParameterListFactory

class FormattedMessageProvider(
    private val fragment: DecreasePriceFragment,
) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        return ParameterListFactory.of(fragment.calveNex.inspectionId)
    }
}
