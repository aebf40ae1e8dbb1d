/*
 * Loads car info as an Observable stream, while saving returns no result.
 */
package app.carinfo2

import io.reactivex.Observable
interface CarInfoRepository {
    fun loadCarInfo(params: CarInfoParams): Observable<CarInfoDataState>
    fun saveCarInfo(params: SaveCarInfoParams)
}
