/*
 * Koin factory lambda that creates a CustomerValidation around the PhoneNumberHelper bound in the
 * resolving scope.
 */
package app.di

import app.walkin.CustomerValidation
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import phonenumber.PhoneNumberHelper

val ValidationDefinition: (Scope, ParametersHolder) -> CustomerValidation = run {
    ({ scope: Scope, params: ParametersHolder ->
        CustomerValidation(
            scope.get<PhoneNumberHelper>()
        )
    })
}
