/*
 * Hosts the wheels inspection section by supplying its nested navigation graph, tagging it as
 * InspectionSection.WHEELS and giving the back-to-overview action as the child destination id.
 */
package com.brisavia.purchaseapp.featurewheelspi.ui.host

import app.norsario.NorsaRioFragment
import com.brisavia.inspectionapp.R
import inspection.navigation.InspectionSection

class WheelsHostFragment : NorsaRioFragment() {

    override fun getNavGraphId(): Int = R.navigation.nav_wheels_pi
    override fun getDestinationArgs(): InspectionSection = InspectionSection.WHEELS
    private val backActionId = R.id.action_back_to_overview
    override fun getChildDestinationId() = backActionId

}
