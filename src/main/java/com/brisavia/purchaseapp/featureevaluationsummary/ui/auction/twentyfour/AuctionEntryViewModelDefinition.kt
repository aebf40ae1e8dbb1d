/*
 * Builds an AuctionTranslator from the context taken from the given dependency scope, in the
 * two-argument factory shape of a scope definition, and ignores the passed parameters.
 */
package com.brisavia.purchaseapp.featureevaluationsummary.ui.auction.twentyfour

import app.di.modules.getContext
import org.koin.core.parameter.ParametersHolder as DependencyParameters
import org.koin.core.scope.Scope as DependencyScope
import ui.auction.AuctionTranslator

object AuctionEntryViewModelDefinition :
    Function2<DependencyScope, DependencyParameters, AuctionTranslator> {
    override fun invoke(scope: DependencyScope, params: DependencyParameters): AuctionTranslator {
        return AuctionTranslator(scope.getContext())
    }
}
