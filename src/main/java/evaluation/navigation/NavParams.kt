package evaluation.navigation

/**
 * The car status host's navigation params (model.NavParams, which the host and the car status screens pass) under
 * the names the navigation repository reads: the done section's translationKey and the user as carId, the second
 * key of the other-equipment request.
 */
typealias NavParams = model.NavParams

val NavParams.translationKey: String? get() = completedTK

val NavParams.carId: Long get() = userId
