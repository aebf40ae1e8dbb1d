/*
 * Koin definition callback that builds a new PhotoItemReplacer on each call. It resolves the
 * PhotoItemReplacer's HighlightsEditValidator from the given scope and ignores the parameters
 * holder.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.highlights

import gn.HighlightsEditValidator
import gn.PhotoItemReplacer

public val GatewayFactory: Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> = object :
    Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {
  public override operator fun invoke(scope: org.koin.core.scope.Scope, parametersHolder: org.koin.core.parameter.ParametersHolder): Any =
      PhotoItemReplacer(scope.get(HighlightsEditValidator::class))
}
