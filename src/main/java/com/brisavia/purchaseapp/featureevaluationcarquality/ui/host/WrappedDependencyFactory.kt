/*
 * Koin definition that wraps the DataManager provided by the scope in a new DataManagerHolder;
 * resolution fails if no DataManager is registered.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.host

import app.datamanager.DataManager
import app.datamanager.DataManagerHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WrappedDependencyFactory : (Scope, ParametersHolder) -> DataManagerHolder {

    override fun invoke(scope: Scope, params: ParametersHolder): DataManagerHolder {
        return DataManagerHolder(scope.get<DataManager>())
    }

}
