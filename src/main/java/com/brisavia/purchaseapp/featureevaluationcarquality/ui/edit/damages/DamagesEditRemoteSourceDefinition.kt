/*
 * Koin definition that returns a new DamagesEditExtras on every call; DamagesEditModule registers
 * it as a factory.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.damages

import app.damages.edit.DamagesEditExtras
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DamagesEditRemoteSourceDefinition : (Scope, ParametersHolder) -> DamagesEditExtras{
    override fun invoke(scope: Scope, definitionParameters: ParametersHolder): DamagesEditExtras {
        return DamagesEditExtras()
    }

}
