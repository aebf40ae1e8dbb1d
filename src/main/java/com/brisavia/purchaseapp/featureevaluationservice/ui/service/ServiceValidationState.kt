/*
 * Holds the outcome of checking service items before a save: either Valid, or FAILED with the
 * checked items.
 */
package com.brisavia.purchaseapp.featureevaluationservice.ui.service

import inspection3.ServiceItem

sealed class ServiceValidationState {
    object Valid : ServiceValidationState()
    data class FAILED(val items: ArrayList<ServiceItem>) : ServiceValidationState()
}
