/*
 * Creates an EvneTiaAdapter over a DataManager taken from the scope, so the scope must also
 * provide DataManager.
 */
package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.evnetia

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import evnetia.EvneTiaAdapter
import evnetia.DataManager

internal object PhotoMapperAdapterDefinition : (Scope, ParametersHolder) -> EvneTiaAdapter {

    override fun invoke(scope: Scope, params: ParametersHolder): EvneTiaAdapter {
        return EvneTiaAdapter(scope.get<DataManager>())
    }

}
