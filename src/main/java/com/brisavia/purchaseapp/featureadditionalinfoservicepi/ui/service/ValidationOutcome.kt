/*
 * Result of confirmData's validation check: Passed, or FAILED holding the validated items to show.
 */
package com.brisavia.purchaseapp.featureadditionalinfoservicepi.ui.service

import inspection.model.ValidationItemBase as ServiceItem

sealed class ValidationOutcome {

    data class FAILED(val items: List<ServiceItem>) : ValidationOutcome()

    object Passed : ValidationOutcome()
}
