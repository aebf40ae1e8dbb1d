package app.di23

import app.di.core.ParametersHolder
import app.di.core.Scope2
import damages2.DamagesRepositoryImpl

/**
 * Resolves two dependencies by type from the scope; definition parameters are unused.
 */
val WmUseCaseFactory : Function2<Scope2, ParametersHolder, DamagesRepositoryImpl> = { scope, definitionParameters -> DamagesRepositoryImpl(scope.get(), scope.get()) }
