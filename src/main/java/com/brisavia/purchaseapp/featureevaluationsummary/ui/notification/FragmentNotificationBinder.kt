/*
 * Exposes the generated binding's bind method as a function value that turns an inflated View into
 * its binding.
 */
package com.brisavia.purchaseapp.featureevaluationsummary.ui.notification

import android.view.View
import com.brisavia.purchaseapp.featureevaluationsummary.databinding.FragmentNotificatiionBinding

val FragmentNotificationBinder: (View) -> FragmentNotificatiionBinding = FragmentNotificatiionBinding::bind
