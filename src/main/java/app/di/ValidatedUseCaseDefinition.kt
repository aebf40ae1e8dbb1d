/*
 * Builds a CustomerValidationAction from the scope's AppDispatchers, ValidatorUtil and
 * CustomerValidation. CustomerValidation is itself built by ValidationDefinition wherever that
 * lambda is registered.
 */
package app.di

import app.domain.AppDispatchers
import app.walkin.CustomerValidation
import app.walkin.CustomerValidationAction
import com.brisavia.validator.ValidatorUtil
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ValidatedUseCaseDefinition: (Scope, ParametersHolder) -> CustomerValidationAction = run {
    ({ scope: Scope, params: ParametersHolder ->
        CustomerValidationAction(
            scope.get<AppDispatchers>(),
            scope.get<ValidatorUtil>(),
            scope.get<CustomerValidation>()
        )
    })
}
