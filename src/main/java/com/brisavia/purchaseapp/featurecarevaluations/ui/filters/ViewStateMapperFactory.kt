/*
 * Koin definition that builds a fresh EvaluationFiltersViewStateMapper per call and ignores scope
 * and parameters; the mapper has no fields.
 */
package com.brisavia.purchaseapp.featurecarevaluations.ui.filters

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope


internal val ViewStateMapperFactory: (Scope, ParametersHolder) -> EvaluationFiltersViewStateMapper = { _, _ ->
    EvaluationFiltersViewStateMapper()
}
