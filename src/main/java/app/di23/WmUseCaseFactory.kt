/*
 * Creates a DamagesRepositoryImpl from two scope lookups typed by its constructor parameters;
 * definition parameters are ignored.
 */
package app.di23

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import damages2.DamagesRepositoryImpl

val WmUseCaseFactory : Function2<Scope, ParametersHolder, DamagesRepositoryImpl> = { scope, definitionParameters -> DamagesRepositoryImpl(scope.get(), scope.get()) }
