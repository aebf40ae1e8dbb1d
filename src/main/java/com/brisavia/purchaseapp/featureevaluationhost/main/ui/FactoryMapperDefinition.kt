/*
 * Koin definition that gives a new CarInfoStateMapper per request, ignoring scope and parameters;
 * HostViewModelDefinition fetches it under that type's qualifier.
 */
package com.brisavia.purchaseapp.featureevaluationhost.main.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FactoryMapperDefinition : (Scope, ParametersHolder) -> CarInfoStateMapper {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CarInfoStateMapper = CarInfoStateMapper()
}
