/*
 * Creates a fresh ValueSubject of an optional AuthenticatedUser on each call, using neither scope
 * nor parameters.
 */
package app.di11

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import reactive.ValueSubject

private val instance: (Scope, ParametersHolder) -> ValueSubject<AuthenticatedUser?> = { scope, _ -> ValueSubject() }
