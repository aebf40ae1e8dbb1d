package app.vehicle3

// These types stand more than once in the tree; the build keeps one copy of each and points this package at it.
typealias CustomerSalutation = vehicle.CustomerSalutation
typealias CustomerSellerType = app.domain.codes.CustomerSellerType
typealias InspectionSourceType2 = app.domain.codes.InspectionSourceType2
typealias InspectionStatus = app.domain.codes.InspectionStatus
typealias VatType2 = vehicle.VatType2
typealias VehicleEngineEmissionNorm = vehicle.VehicleEngineEmissionNorm
typealias VehicleEngineFuelType = vehicle.VehicleEngineFuelType
typealias VehicleExteriorColor = vehicle.VehicleExteriorColor
typealias VehicleImageArea2 = app.vehicle2.VehicleImageArea2
typealias VehicleImagePart2 = app.vehicle2.VehicleImagePart2
typealias VehicleInteriorUpholstery = app.vehicle2.VehicleInteriorUpholstery
typealias VehicleMimeType2 = vehicle.VehicleMimeType2
typealias VehicleModelBodyType = app.vehicle2.VehicleModelBodyType
typealias VehicleModelDriveType = app.vehicle2.VehicleModelDriveType
