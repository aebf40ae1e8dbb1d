package app.vehicle2

// These types stand more than once in the tree; the build keeps one copy of each and points this package at it.
typealias CustomerSalutation = vehicle.CustomerSalutation
typealias CustomerSellerType = app.domain.codes.CustomerSellerType
typealias InspectionActionName = app.domain.codes.InspectionActionName
typealias InspectionSourceType2 = app.domain.codes.InspectionSourceType2
typealias InspectionStatus = app.domain.codes.InspectionStatus
typealias LicensePlateType = app.vehicle3.LicensePlateType
typealias VatType2 = vehicle.VatType2
typealias VehicleConditionCommercialType = app.vehicle3.VehicleConditionCommercialType
typealias VehicleConditionMoneyCurrency = app.vehicle3.VehicleConditionMoneyCurrency
typealias VehicleEngineEmissionNorm = vehicle.VehicleEngineEmissionNorm
typealias VehicleEngineFuelType = vehicle.VehicleEngineFuelType
typealias VehicleExteriorColor = vehicle.VehicleExteriorColor
typealias VehicleMimeType2 = vehicle.VehicleMimeType2
