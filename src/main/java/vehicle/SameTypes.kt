package vehicle

// These types stand more than once in the tree; the build keeps one copy of each and points this package at it.
typealias InspectionAction = app.vehicle3.InspectionAction
typealias InspectionSourceType2 = app.domain.codes.InspectionSourceType2
typealias InspectionStatus = app.domain.codes.InspectionStatus
typealias LicensePlateType = app.vehicle3.LicensePlateType
typealias VehicleDamageType = vehicle.damage.VehicleDamageType
typealias VehicleImagePart2 = app.vehicle2.VehicleImagePart2
typealias VehicleInteriorUpholstery = app.vehicle2.VehicleInteriorUpholstery
