package app.carinfo2

import lf0.l_2

/**
 * Loads car info for one inspection and saves the user's confirmation or correction note.
 */
interface CarInfoRepository {
    fun loadCarInfo(params: CarInfoParams): l_2<CarInfoDataState>
    fun saveCarInfo(params: SaveCarInfoParams)
}
