/*
 * Koin definition that builds a new AuctionTargetMapper on each call from one dependency resolved
 * by type from the scope. Definition parameters are unused.
 */
package com.brisavia.purchaseapp.solrira.ui.main

import auction3.AuctionTargetMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OverviewRepositoryFactory : (Scope, ParametersHolder) -> AuctionTargetMapper {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AuctionTargetMapper {
        return AuctionTargetMapper(scope.get())
    }

    companion object {
        @JvmField
        val INSTANCE = OverviewRepositoryFactory()
    }
}
