package com.brisavia.purchaseapp.solrira.ui.auction.auctionrunning

import app.graphql.ParameterListFactory
import org.koin.core.parameter.ParametersHolder

/**
 * Builds a one-element parameter list holding the inspection id for injection.
 */
class AuctionRunningFragmentTextFormatter(private val fragment: AuctionRunningFragment) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        val values = arrayOfNulls<Any>(1)
        val currentFragment: AuctionRunningFragment = fragment
        // Reads calveNex at call time, so it must already be set on the fragment.
        values[0] = currentFragment.calveNex.inspectionId
        return ParameterListFactory.of(*values)
    }
}
