/*
 * Creates car-info data as an RxJava Observable stream, and saves it without returning any result.
 */
package car.info

import io.reactivex.Observable

interface CarInfoRepository {

    fun createCarInfo(createCarInfoParams: CreateCarInfoParams): Observable<CreateCarInfoDataState>
    fun saveCarInfo(saveCarInfoParams: SaveCarInfoParams)

}
