/*
 * Supplies NorsaRioFragment with the damages-and-conditions navigation graph, the back-to-overview
 * action id as child destination, and the DAMAGES_CONDITIONS section as destination arguments.
 */
package com.brisavia.purchaseapp.featuredamagesconditionspi.ui.host

import com.brisavia.inspectionapp.R
import app.norsario.NorsaRioFragment
import inspection.navigation.InspectionSection

class DamagesConditionsHostFragment : NorsaRioFragment() {

    override fun getNavGraphId(): Int = R.navigation.nav_damages_conditions_pi

    override fun getChildDestinationId(): Int = R.id.action_back_to_overview

    override fun getDestinationArgs(): InspectionSection = InspectionSection.DAMAGES_CONDITIONS

}
