/*
 * Host fragment that supplies NorsaRioFragment with the reports navigation graph, the
 * back-to-overview child action and the REPORTS inspection section.
 */
package com.brisavia.purchaseapp.featurereportspi.ui.host

import com.brisavia.inspectionapp.R
import app.norsario.NorsaRioFragment
import inspection.navigation.InspectionSection

class ReportsHostFragment : NorsaRioFragment() {
    override fun getNavGraphId(): Int = R.navigation.nav_reports_pi

    override fun getChildDestinationId(): Int = R.id.action_back_to_overview

    override fun getDestinationArgs(): InspectionSection = InspectionSection.REPORTS

}
