/*
 * Koin factory that builds a DamageListHelper around a DamagesValidator from the same scope. If no
 * validator is resolvable there, creation throws.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.damages

import app.damages.edit.DamageListHelper
import app.damages.edit.DamagesValidator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DamagesEditRepositoryDefinition : (Scope, ParametersHolder) -> DamageListHelper{
    override fun invoke(scope: Scope, definitionParameters: ParametersHolder): DamageListHelper {
        return DamageListHelper(scope.get(DamagesValidator::class))
    }

}
