package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.evnetia

import androidx.viewbinding.ViewBinding
import com.brisavia.purchaseapp.commonui.view.FragmentBindingDelegate

/** The page's binding, or null while the fragment has no view. */
internal val <T : ViewBinding> FragmentBindingDelegate<T>.binding: T? get() = getBinding()
