package app.di20

import tortatec.validation.ExistingLocalMediaValidator
import vi0.a_2
import yi0.b_2

object PlainDefinition : Function2<b_2, a_2, ExistingLocalMediaValidator>  {
    override fun invoke(scope: b_2, params: a_2): ExistingLocalMediaValidator {
        // Built without dependencies, so each call gives a separate instance.
        return ExistingLocalMediaValidator()
    }

}
