package com.brisavia.purchaseapp.featureevaluationcarquality.ui.highlights

import app.damage.highlights.DamagesAdapter
import parameter.ParametersHolder
import scope.Scope

object HighlightsFactoryDefinition : Function2<Scope, ParametersHolder, DamagesAdapter> {
    /**
     * Returns a new adapter on each call with no dependencies, so each resolution gets its own
     * instance.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): DamagesAdapter {
        return DamagesAdapter()
    }
}
