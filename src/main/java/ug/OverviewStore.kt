package ug

import app.navigation5.PiOverviewDestination

/** The PI car-information overview's pages, in the order the flow steps through them (the enum's declaration order). */
class OverviewStore {
    val destinations: List<PiOverviewDestination> = PiOverviewDestination.entries
}
