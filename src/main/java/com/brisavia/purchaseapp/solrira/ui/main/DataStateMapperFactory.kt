/*
 * Koin definition function that builds a new DataStateMapper on each call and ignores both the
 * scope and any parameters.
 */
package com.brisavia.purchaseapp.solrira.ui.main

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DataStateMapperFactory : (Scope, ParametersHolder) -> DataStateMapper {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DataStateMapper {
        return DataStateMapper()
    }

    companion object {
        @JvmField
        val INSTANCE = DataStateMapperFactory()
    }
}
