package app.domain.codes

// These types stand more than once in the tree; the build keeps one copy of each and points this package at it.
typealias AuctionType = vehicle.AuctionType
typealias CarActionName = vehicle.CarActionName
typealias CarStatus = vehicle.CarStatus
typealias CounterOfferStatus = vehicle.CounterOfferStatus
typealias CustomerSalutation = vehicle.CustomerSalutation
typealias PointOfInterestType = vehicle.PointOfInterestType
typealias VatType2 = vehicle.VatType2
typealias VehicleImageArea2 = app.vehicle2.VehicleImageArea2
typealias VehicleImagePart2 = app.vehicle2.VehicleImagePart2
typealias VehicleMimeType2 = vehicle.VehicleMimeType2
