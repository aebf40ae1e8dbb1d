package vin.inspection

import reactive.Observable

interface ManufacturersSource {
    fun fetch(params: CarDataParams.GetManufacturersParams): Observable<List<CarDataItem>>
}
