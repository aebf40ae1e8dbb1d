package cardetail

/** The stored car details of an inspection, under the name that CarInfoModuleHolder binds its repository by. */
typealias CarDetailSource = car.detail.CarDetailRepository
