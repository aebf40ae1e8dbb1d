/*
 * Koin definition that returns a new, empty CarInfoItemsAdapter on each call, ignoring the scope
 * and any parameters passed in.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.carinfo

import app.carinfo3.CarInfoItemsAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

object AdapterFactory : Function2<Scope2, ParametersHolder, CarInfoItemsAdapter> {
    override fun invoke(scope: Scope2, parameters: ParametersHolder): CarInfoItemsAdapter {
        return CarInfoItemsAdapter()
    }

}
