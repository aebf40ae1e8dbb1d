package com.brisavia.purchaseapp.featurereportspi.ui.host

import com.brisavia.inspectionapp.R
import app.norsario.NorsaRioFragment
import inspection.navigation.InspectionSection

/**
 * Hosts the reports graph, which the back action leaves for the overview.
 */
class ReportsHostFragment : NorsaRioFragment() {
    override val navGraphId: Int
        get() = R.navigation.nav_reports_pi

    override val backActionId: Int
        get() = R.id.action_back_to_overview

    override val destinationArgs: InspectionSection
        get() = InspectionSection.REPORTS

}
