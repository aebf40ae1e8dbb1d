package cardetails

/** The TalneTec view state names carinfo.CarInfo under this package. */
typealias CarInfo = carinfo.CarInfo
