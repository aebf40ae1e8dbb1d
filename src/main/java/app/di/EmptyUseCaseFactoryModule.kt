/*
 * A Koin definition lambda returning a new PairToBranchMapper on each call, with scope and
 * parameters left unused.
 */
package app.di

import app.lorlabex.PairToBranchMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val EmptyUseCaseFactoryModule: Function2<Scope, ParametersHolder, PairToBranchMapper> =
    {
            scope, TwoParameterArrays ->
        PairToBranchMapper(
            )
    }
