package vin.inspection

import reactive.Observable

interface MainTypesSource {
    fun fetch(params: CarDataParams.GetMainTypesParams): Observable<List<CarDataItem>>
}
