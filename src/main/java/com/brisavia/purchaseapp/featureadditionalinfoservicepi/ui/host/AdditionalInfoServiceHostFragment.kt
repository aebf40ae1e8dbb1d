/*
 * Hosts the additional-info service flow: it plugs its navigation graph, the
 * ADDITIONAL_INFO_SERVICE section argument and the back-to-overview action into the base fragment.
 */
package com.brisavia.purchaseapp.featureadditionalinfoservicepi.ui.host

import app.norsario.NorsaRioFragment

import com.brisavia.inspectionapp.R

import inspection.navigation.InspectionSection

class AdditionalInfoServiceHostFragment : NorsaRioFragment() {

    override fun getNavGraphId() = R.navigation.nav_additional_info_service_pi
    override fun getDestinationArgs(): InspectionSection = InspectionSection.ADDITIONAL_INFO_SERVICE
    override fun getChildDestinationId() = R.id.action_back_to_overview
}
