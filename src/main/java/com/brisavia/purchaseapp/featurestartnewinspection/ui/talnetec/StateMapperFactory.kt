/*
 * Koin definition that returns a new DataStateMapper on each call; the fragment's module registers
 * it as a factory under the DataStateMapper type qualifier.
 */
package com.brisavia.purchaseapp.featurestartnewinspection.ui.talnetec

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object StateMapperFactory : Function2<Scope, ParametersHolder, DataStateMapper> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): DataStateMapper {
        return DataStateMapper()
    }
}
