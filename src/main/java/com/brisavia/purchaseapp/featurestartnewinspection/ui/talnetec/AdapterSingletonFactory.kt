/*
 * Supplies Koin with a definition that builds a fresh TalneTecAdapter on every call, ignoring the
 * scope and any parameters passed.
 */
package com.brisavia.purchaseapp.featurestartnewinspection.ui.talnetec

import app.talnetec.ui.TalneTecAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AdapterSingletonFactory : Function2<Scope, ParametersHolder, TalneTecAdapter> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): TalneTecAdapter {
        return TalneTecAdapter()
    }
}
