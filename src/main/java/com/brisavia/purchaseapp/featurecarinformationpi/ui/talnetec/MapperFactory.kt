/*
 * Koin definition function that ignores its scope and parameters and returns a new DataStateMapper
 * each time it is resolved.
 */
package com.brisavia.purchaseapp.featurecarinformationpi.ui.talnetec

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MapperFactory : (Scope, ParametersHolder) -> DataStateMapper {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) =
        DataStateMapper()
}
