package carstatus

/**
 * The car-status equipment screen's listener: its validation reducer calls back the view model (carStatusListener)
 * to go on to the next screen once the equipment is validated.
 */
interface CarStatusInfo {
    fun navigateToNextScreen(requestId: Int, resultId: Long)
}
