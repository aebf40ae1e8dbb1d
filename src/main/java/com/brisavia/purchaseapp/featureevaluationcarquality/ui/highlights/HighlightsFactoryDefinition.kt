/*
 * Builds a new DamagesAdapter each time it is invoked, ignoring the scope and parameters passed
 * in.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.highlights

import app.damage.highlights.DamagesAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HighlightsFactoryDefinition : Function2<Scope, ParametersHolder, DamagesAdapter> {
    override fun invoke(scope: Scope, params: ParametersHolder): DamagesAdapter {
        return DamagesAdapter()
    }
}
