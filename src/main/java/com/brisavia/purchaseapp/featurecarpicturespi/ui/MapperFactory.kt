/*
 * Creates a fresh DataStateMapper per call and ignores scope and parameters.
 */
package com.brisavia.purchaseapp.featurecarpicturespi.ui

internal val MapperFactory: (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> DataStateMapper
    get() = { _, _ -> DataStateMapper() }
