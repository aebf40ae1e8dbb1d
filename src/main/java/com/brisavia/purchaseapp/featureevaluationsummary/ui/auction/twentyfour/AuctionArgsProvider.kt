package com.brisavia.purchaseapp.featureevaluationsummary.ui.auction.twentyfour

import app.graphql.ParameterListFactory
import org.koin.core.parameter.ParametersHolder

/**
 * Defines a dependency resolver for the auction tracker.
 * This is a function that takes an AuctionFragment and returns a parameter
 * list containing the inspection's unique ID.
 */
class AuctionArgsProvider(private val args: AuctionFragment) : Function0<ParametersHolder> {
    /**
     * The inspection ID comes from the fragment's navigation arguments, so this must not be called
     * before those arguments are set.
     */
    override fun invoke(): ParametersHolder {
        // Passes the inspection id as the only parameter.
        return ParameterListFactory.create(
            args.args.inspectionId
        )
    }
}
