package app.inspection.destinations

/**
 * The car info destinations under the names the manual flow's summary page opens them by.
 */
typealias ShowCarInfoFragmentDestination = ShowCarInfoFragment

typealias ShowPiCarInfoFragmentWithoutBackNavigationDestination = ShowPiCarInfoFragmentWithoutBackNavigation

fun ShowPiCarInfoFragmentDestination(inspectionId: Int, userId: Long, isManualFlow: Boolean) =
    ShowPiCarInfoFragment(inspectionId, userId, isManualFlow)
