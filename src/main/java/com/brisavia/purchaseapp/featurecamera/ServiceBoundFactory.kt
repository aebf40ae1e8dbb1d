/*
 * Creates the single ImageCompressionReporter, passing the analytics dependencies from the Koin
 * scope as its exception reporter; definition parameters are not read.
 */
package com.brisavia.purchaseapp.featurecamera

import analytics2.AnalyticsDependencies
import app.media.ImageCompressionReporter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceBoundFactory : (Scope, ParametersHolder) -> ImageCompressionReporter {
  override fun invoke(
    singleScopeContext: Scope,
    parametersHolder: ParametersHolder,
  ): ImageCompressionReporter = ImageCompressionReporter(
    exceptionReporter = singleScopeContext.get<AnalyticsDependencies>()
  )
}
