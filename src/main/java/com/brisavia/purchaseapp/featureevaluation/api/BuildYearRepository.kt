package com.brisavia.purchaseapp.featureevaluation.api

import xf0.b0_2

/**
 * Looks up build-year values for one inspection and user as string pairs.
 */
interface BuildYearRepository {

    fun fetch(params: BuildYearParams): b0_2<Map<String, String>>

}
