package result

/** The TalneTec view model names carinfo.CarInfoResult under this package. */
typealias CarInfoResult = carinfo.CarInfoResult
