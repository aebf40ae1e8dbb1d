/*
 * One-off navigation events the view model emits: start a full evaluation with a given customer,
 * or finish.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.customerinfo

import com.brisavia.purchaseapp.commondomain.api.WalkingCustomer

sealed class CustomerInfoEvent {
    data class ToStartFullEva(val customer: WalkingCustomer) : CustomerInfoEvent()
    object Finished : CustomerInfoEvent()
}
