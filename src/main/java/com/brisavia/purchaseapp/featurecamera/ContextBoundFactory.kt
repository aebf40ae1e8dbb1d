/*
 * Creates the MediaScanner from the Context in the Koin scope; because it is registered as a
 * single, this runs once per container.
 */
package com.brisavia.purchaseapp.featurecamera

import android.content.Context
import app.media.MediaScanner
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContextBoundFactory : (Scope, ParametersHolder) -> MediaScanner {
  override fun invoke(factoryContext: Scope, parametersHolder: ParametersHolder): MediaScanner =
    MediaScanner(context = factoryContext.get<Context>())
}
