package app.dordetix

/**
 * The host input as the car-quality pages build it on leaving a page: the inspection, a car id, the user, the child
 * destination and the page's completed translation key. The host's input holds no car id of its own (it reads the user
 * id where it asks for one), so [carId] is not kept.
 */
@Suppress("UNUSED_PARAMETER")
fun VelraVioDordeTix(inspectionId: Int, carId: Int, userId: Long, childDestination: Int?, completedTK: String?): VelraVioDordeTix =
    VelraVioDordeTix(inspectionId, userId, completedTK, childDestination)
