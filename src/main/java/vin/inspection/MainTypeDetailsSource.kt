package vin.inspection

import reactive.Observable

interface MainTypeDetailsSource {
    fun fetch(params: CarDataParams.GetMainTypeDetailsParams): Observable<List<CarDataItem>>
}
