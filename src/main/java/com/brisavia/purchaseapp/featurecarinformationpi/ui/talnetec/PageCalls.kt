package com.brisavia.purchaseapp.featurecarinformationpi.ui.talnetec

import analytics2.EventSender
import androidx.viewbinding.ViewBinding
import app.tracking7.BaseTrackerHolder
import com.brisavia.purchaseapp.commonui.view.FragmentBindingDelegate

/** The page's binding as it calls it (`binding()`): the binding of its current view, or null with no view. */
internal operator fun <T : ViewBinding> FragmentBindingDelegate<T>.invoke(): T? = getBinding()

/** The holder's event sender under the name the page calls (`tracker.tracker.track(...)`). */
internal val BaseTrackerHolder.tracker: EventSender get() = baseTracker
