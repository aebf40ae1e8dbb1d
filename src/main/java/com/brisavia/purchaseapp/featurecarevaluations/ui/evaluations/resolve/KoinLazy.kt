package com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations.resolve

/**
 * A lazy property over a Koin lookup that is typed Any (the KoinResolve* functions of the evaluations screen): the
 * looked-up instance is the property's type.
 */
@Suppress("UNCHECKED_CAST")
fun <T> lazy(mode: LazyThreadSafetyMode, lookup: () -> Any): Lazy<T> = kotlin.lazy(mode) { lookup() as T }
