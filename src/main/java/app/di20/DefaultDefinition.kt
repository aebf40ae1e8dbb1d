package app.di20

import tortatec.validation.RemoteMediaValidator
import vi0.a_2
import yi0.b_2

object DefaultDefinition : Function2<b_2, a_2, RemoteMediaValidator>  {
    override fun invoke(scope: b_2, params: a_2): RemoteMediaValidator {
        // Has no dependencies; each call creates a new validator.
        return RemoteMediaValidator()
    }

}
