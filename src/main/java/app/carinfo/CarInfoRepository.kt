package app.carinfo

import lf0.l_2

interface CarInfoRepository {
    /**
     * One stream per user and inspection pair.
     */
    fun observeCarInfo(params: CarInfoParams): l_2<CarInfoDataState>
    fun saveCarInfo(params: SaveCarInfoParams)
}
