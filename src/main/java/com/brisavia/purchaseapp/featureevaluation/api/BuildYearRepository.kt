/*
 * Contract to load a build year for given ids as an RxJava Observable<Int>.
 */
package com.brisavia.purchaseapp.featureevaluation.api

import io.reactivex.Observable

interface BuildYearRepository {

    fun fetch(params: BuildYearParams): Observable<Int>

}
