/*
 * Koin-style definition function that ignores its scope and parameters and returns a new
 * SkeletonRenderer on every call.
 */
package com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations

import app.inspection.search.SkeletonRenderer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

object ActionFactory : (Scope2, ParametersHolder) -> SkeletonRenderer {
    override fun invoke(scope: Scope2, params: ParametersHolder): SkeletonRenderer {
        return SkeletonRenderer()
    }
}
