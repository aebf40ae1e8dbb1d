/*
 * Commands sent to ServiceStateReducer. SetViewState carries only LoadingState, and Confirm
 * bundles the inspection, user and items to validate.
 */
package com.brisavia.purchaseapp.featureadditionalinfoservicepi.ui.service

import inspection.model.ValidationItemBase as ServiceItem

sealed class ServiceCommand {

    data class SetViewState(val viewState: ServiceViewState.LoadingState) : ServiceCommand()

    data class Confirm(
        val inspectionId: Int,
        val userId: Long,
        val list: List<ServiceItem>
    ) : ServiceCommand()
}
