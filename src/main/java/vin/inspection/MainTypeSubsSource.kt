package vin.inspection

import reactive.Observable

interface MainTypeSubsSource {
    fun fetch(
        params: CarDataParams.GetMainTypeSubsParams
    ): Observable<List<CarDataItem>>
}
