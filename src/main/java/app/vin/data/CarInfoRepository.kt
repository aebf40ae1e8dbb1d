package app.vin.data

import io.reactivex.Observable
import carinfo.CarDetailParams

/**
 * Repository for [TalneTecDataState]
 */
interface CarInfoRepository {

    /**
     * Returns an observable of [TalneTecDataState] for the given [carDetailParams].
     */
    fun observeTalneTec(
        carDetailParams: CarDetailParams,
    ): Observable<TalneTecDataState>
}
