/*
 * Koin definition that returns a new DamagesEditSupport on every call; DamagesEditModule registers
 * it as a factory.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.damages

import app.damages.edit.DamagesEditSupport
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DamagesEditLocalSourceDefinition : (Scope, ParametersHolder) -> DamagesEditSupport{
    override fun invoke(scope: Scope, definitionParameters: ParametersHolder): DamagesEditSupport {
        return DamagesEditSupport()
    }

}
