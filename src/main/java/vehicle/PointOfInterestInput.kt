package vehicle

/**
 * x and y are separate Int lists; the class does not check that their sizes agree.
 */
data class PointOfInterestInput(
    val x: List<Int>,
    val y: List<Int>,
    val type: l8.x_2<PointOfInterestType?> = l8.x_2.a_2
)
