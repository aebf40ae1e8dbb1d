package app.util3

/**
 * The clock that EvaluationHandler reads its timestamps from.
 */
open class VehicleRepository {
    open fun getCurrentTime(): Long = System.currentTimeMillis()
}
