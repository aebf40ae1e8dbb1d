package request

/** The mileage view model names the mileage screen's params under this package. */
typealias MileageConfirmParams = params.MileageConfirmParams

typealias MileageRequest = params.MileageRequest
