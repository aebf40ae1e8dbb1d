/*
 * Contract to fetch car info as a stream whose errors become CarInfoDataSate values.
 */
package com.brisavia.purchaseapp.featureevaluation.api

import io.reactivex.internal.operators.observable.ObservableOnErrorReturn

interface CarEvaluationRepository {

    fun fetch(params: CarInfoParams): ObservableOnErrorReturn<CarInfoDataSate>

}
