package com.brisavia.purchaseapp.featureevaluation.api

import io.reactivex.internal.operators.observable.ObservableMap

/**
 * Looks up build-year values for one inspection and user as string pairs.
 */
interface BuildYearRepository {

    fun fetch(params: BuildYearParams): ObservableMap<Map<String, String>>

}
