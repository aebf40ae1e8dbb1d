package com.brisavia.purchaseapp.solrira.ui.main

/** The screens the overview opens on its own (NavigationHandler). */
sealed class OverviewNavigation {
    /** The feedback of an action for the inspection. */
    data class Feedback(val actionId: String, val inspectionId: Int, val stockNumber: String?) : OverviewNavigation()
}
