package params

/** The mileage screen's confirmed mileage: the params that the send use case (app.tasks.RepositoryTask) stores. */
typealias MileageConfirmParams = mileage.params.MileageParams
