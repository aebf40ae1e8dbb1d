package request

/** The TalneTec view model names carinfo.CarDetailParams under this package. */
typealias CarDetailParams = carinfo.CarDetailParams
