package app.usecase

// The one-parameter suspend use case that the summary's interactor and the car-purchased screen take: their
// definitions ("NAME_GET_INSPECTION_DETAILS_USE_CASE", "CarPurchasedUseCase") are registered as SuspendFunction2.
typealias SuspendUseCase<P, R> = SuspendFunction2<P, R>
