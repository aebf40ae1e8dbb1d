/*
 * Koin-shaped definition that creates a new EmptyPlaceholder on each call and uses neither the
 * scope nor the parameters.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.wheels

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.wheels2.EmptyPlaceholder

internal object EmptyPlaceholderFactory : (Scope, ParametersHolder) -> EmptyPlaceholder {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = EmptyPlaceholder()
}
