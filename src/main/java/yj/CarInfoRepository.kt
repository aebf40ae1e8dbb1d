package yj

import carinfo.CarDetailParams
import carinfo.CarInfoResult
import io.reactivex.Observable

/**
 * The car details' summary of one inspection, as DatabaseCarInfoRepository reads it.
 */
interface CarInfoRepository {
    fun getCarInfo(params: CarDetailParams): Observable<CarInfoResult>
}
