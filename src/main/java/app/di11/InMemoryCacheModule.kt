/*
 * Creates a new, empty ValueSubject of CacheAction on each call, ignoring scope and parameters.
 */
package app.di11

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import reactive.ValueSubject

private val instance: (Scope, ParametersHolder) -> ValueSubject<CacheAction> = { scope, _ -> ValueSubject() }
