/*
 * Koin definition that returns a new DamagesValidator on every call, ignoring scope and
 * parameters; DamagesEditModule registers it as a factory.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.damages

import app.damages.edit.DamagesValidator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DamagesEditApiDefinition : (Scope, ParametersHolder) -> DamagesValidator{
    override fun invoke(scope: Scope, definitionParameters: ParametersHolder): DamagesValidator {
        return DamagesValidator()
    }

}
