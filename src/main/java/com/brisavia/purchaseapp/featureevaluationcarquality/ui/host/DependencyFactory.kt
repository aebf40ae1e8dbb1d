/*
 * Koin definition that builds a new DataManager on every call, ignoring the scope and parameters.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.host

import app.datamanager.DataManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DependencyFactory : (Scope, ParametersHolder) -> DataManager {

    override fun invoke(scope: Scope, params: ParametersHolder) = DataManager()

}
