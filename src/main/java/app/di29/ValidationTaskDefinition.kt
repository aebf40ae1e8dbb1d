/*
 * Builds ValidationTask from an executor, validatorUtil and phoneNumberUtil. Each is resolved from
 * the scope in argument order when invoked, so all three must be registered.
 */
package app.di29

import app.di.params.ParametersHolder
import app.di.scope.Scope
import app.validation2.ValidationTask

internal class ValidationTaskDefinition : (Scope, ParametersHolder) -> ValidationTask {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ValidationTask {
        return ValidationTask(
            executor = scope.get(),
            validatorUtil = scope.get(),
            phoneNumberUtil = scope.get()
        )
    }

    companion object {
        val instance = ValidationTaskDefinition()
    }
}
