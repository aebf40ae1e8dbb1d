package car.detail

import app.domain.NetworkResult
import io.reactivex.Observable

/**
 * The stored car details of one inspection that carinfo2's use cases observe, update and insert;
 * carinfo2.CarDetailRepository implements it over the local database.
 */
interface CarDetailRepository {
    fun observeCarDetail(params: CarDetailParams): Observable<NetworkResult<CarInfo>>

    fun updateCarDetail(params: CarDetailParams)

    fun insertCarDetail(params: CarDetailParams)
}

/** The inspection whose car details are read or written (with the comments that a write stores). */
typealias CarDetailParams = carinfo.CarDetailParams

typealias CarInfo = carinfo.CarInfo
