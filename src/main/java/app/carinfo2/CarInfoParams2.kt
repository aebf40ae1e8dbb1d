package app.carinfo2

/** The car-info parameters (CarInfoParams) under the name that the car-detail repository's overrides take them by. */
typealias CarInfoParams2 = CarInfoParams
