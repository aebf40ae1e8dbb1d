package domain

/** The mileage view model's name for mileage.GetMileageUseCase (request and result types as it declares them). */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias GetMileageUseCase<Request, Result> = mileage.GetMileageUseCase
