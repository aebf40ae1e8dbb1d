/*
 * Memberless class; the view model factory injects it into ServiceViewModel.
 */
package com.brisavia.purchaseapp.featureadditionalinfoservicepi.ui.service

class ValidationStateMapper
