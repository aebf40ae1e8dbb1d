/*
 * Koin definition callback that returns a new HighlightsEditHost on each call. Unlike its
 * siblings, it is typed to HighlightsEditHost rather than Any.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.highlights

import gn.HighlightsEditHost

internal val RepositoryFactory: Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, HighlightsEditHost> =
    object : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, HighlightsEditHost> {
  public override operator fun invoke(
    scope: org.koin.core.scope.Scope,
    parametersHolder: org.koin.core.parameter.ParametersHolder
  ): HighlightsEditHost = HighlightsEditHost()
}
