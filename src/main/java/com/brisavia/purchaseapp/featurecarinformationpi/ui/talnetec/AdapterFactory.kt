/*
 * Koin definition function that ignores its scope and parameters and builds a new TalneTecAdapter
 * on every call.
 */
package com.brisavia.purchaseapp.featurecarinformationpi.ui.talnetec

import app.talnetec.ui.TalneTecAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AdapterFactory : (Scope, ParametersHolder) -> TalneTecAdapter {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) =
        TalneTecAdapter()
}
