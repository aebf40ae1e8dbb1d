/*
 * Builds an ImageFileValidator around the AnalyticsDependencies resolved from the Koin scope; each
 * invocation creates a new validator, and the parameters are ignored.
 */
package app.di20

import analytics2.AnalyticsDependencies
import tortatec.validation.ImageFileValidator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ServiceSourceDefinition : Function2<Scope, ParametersHolder, ImageFileValidator>  {
    override fun invoke(scope: Scope, params: ParametersHolder): ImageFileValidator {
        return ImageFileValidator(scope.get(AnalyticsDependencies::class, null, null))
    }

}
