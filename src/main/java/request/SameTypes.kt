package request

/** The TalneTec view model names carinfo.CarDetailParams under this package. */
typealias CarDetailParams = carinfo.CarDetailParams

/** The car status other-equipment page names equipment.EquipmentRequest under this package. */
typealias EquipmentRequest = equipment.EquipmentRequest
