package app.cardetail

/** The car's other equipment rows (EquipmentDataProvider's check items) under the name the car info combiner casts to. */
typealias EquipmentListItemApiResponse = app.carinfo.CarInfoItem.CheckItem
