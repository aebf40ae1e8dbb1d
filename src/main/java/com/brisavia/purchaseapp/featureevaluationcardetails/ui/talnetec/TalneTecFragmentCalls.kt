package com.brisavia.purchaseapp.featureevaluationcardetails.ui.talnetec

import androidx.viewbinding.ViewBinding
import app.util3.EvaluationParams
import com.brisavia.purchaseapp.commonui.view.FragmentBindingDelegate

/*
 * Members that the car details' VIN info page (TalneTecFragment) calls under other names than they stand.
 */

/** The page's view model (TalneTecViewModel, built by TalneTecViewModelFactory). */
typealias TalneTecScreenViewModel = TalneTecViewModel

/** The binding of the page's current view, or null when it has none. */
internal fun <T : ViewBinding> FragmentBindingDelegate<T>.bindingOrNull(): T? = getBinding()

/** The page's arguments: the evaluation that the car details host's pages share, the session's inspection and user. */
internal class TalneTecArgsHolder(private val params: EvaluationParams) {
    fun value(): Any = params
}

internal fun TalneTecFragment.argsHolder() = TalneTecArgsHolder(session.getSessionParams())
