package app.di20

import analytics2.AnalyticsDependencies
import tortatec.validation.ImageFileValidator
import vi0.a_2
import yi0.b_2

object ServiceSourceDefinition : Function2<b_2, a_2, ImageFileValidator>  {
    override fun invoke(scope: b_2, params: a_2): ImageFileValidator {
        // The validator's only dependency is the analytics bundle, resolved by class.
        return ImageFileValidator(scope.a(null, AnalyticsDependencies::class, null))
    }

}
