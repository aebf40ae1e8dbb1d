package carinfosource

/** The car info of an inspection that the VIN info page's use case (app.carinfo6.CarInfoLoader) reads: yj's repository. */
typealias CarInfoSource = yj.CarInfoRepository
