/*
 * Exposes car info as a reactive stream and accepts saves.
 */
package app.carinfo

import io.reactivex.Observable
interface CarInfoRepository {
    fun observeCarInfo(params: CarInfoParams): Observable<CarInfoDataState>
    fun saveCarInfo(params: SaveCarInfoParams)
}
