/*
 * Koin definition callback that returns a new HighlightsEditValidator on each call and ignores
 * both the scope and the parameters.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.highlights

import gn.HighlightsEditValidator

public val LocalSourceFactory: Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> = object :
    Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {
  public override operator fun invoke(scope: org.koin.core.scope.Scope, parametersHolder: org.koin.core.parameter.ParametersHolder): Any =
      HighlightsEditValidator()
}
