package vin.inspection

import reactive.Observable

interface BuiltDatesSource {
    fun fetch(params: CarDataParams.GetBuiltDatesParams): Observable<List<CarDataItem>>
}
