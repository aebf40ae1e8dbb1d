package com.brisavia.purchaseapp.featureevaluationcardetails.ui.talnetec

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.brisavia.purchaseapp.commonui.view.FragmentBindingDelegate
import com.brisavia.purchaseapp.featureevaluationcardetails.databinding.FragmentTalneTecBinding
import kotlin.reflect.KProperty

/*
 * Names that the new inspection's VIN info page (CreateTalneTecFragment) calls under other names than they stand.
 */

/** The binding of the fragment's current view, or null when it has none. */
internal operator fun <T : ViewBinding> FragmentBindingDelegate<T>.getValue(thisRef: Fragment, property: KProperty<*>): T? =
    getBinding()

/** The car's rows. */
internal val FragmentTalneTecBinding.recyclerViewCarInfo get() = rvCarInfo

/** The button that opens the manual entry with the page's VIN. */
internal val FragmentTalneTecBinding.fabCreateTalneTec get() = changeVehicleInspecButton

/** The button that moves on to the car info page. */
internal val FragmentTalneTecBinding.switchTalneTec get() = btnNext
